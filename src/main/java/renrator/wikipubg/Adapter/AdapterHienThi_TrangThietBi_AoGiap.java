/*
 * Supplies list rows for the AoGiap entries in the given ArrayList. The adapter reads the caller's
 * list directly, so changes to it show after the next redraw. Each row shows Ten_Vi or Ten, chosen
 * by the device language, and an image loaded from the entry's Link with Glide. A ViewHolder kept
 * in each row's tag means the two child lookups happen only when a row is first inflated.
 */
package renrator.wikipubg.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import renrator.wikipubg.Class.PhuKien.AoGiap;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_TrangThietBi_AoGiap extends BaseAdapter {

    Context context;
    int layout;
    ArrayList<AoGiap> mangaogiap;

    public AdapterHienThi_TrangThietBi_AoGiap(Context context, int layout, ArrayList<AoGiap> mangaogiap) {
        this.context = context;
        this.layout = layout;
        this.mangaogiap = mangaogiap;
    }

    @Override
    public int getCount() {
        return mangaogiap.size();
    }

    @Override
    public Object getItem(int position) {
        return mangaogiap.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id names a slot in the list, not a particular AoGiap
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // views are cached. On reuse, the holder is read back from the tag.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);
            holder.tv_ten = rowview.findViewById(R.id.tv_customten_aogiap);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_aogiap);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // Locale.toString yields "vi_VN" for Vietnamese with a country of Vietnam, or "vi" with no
        // country, and both pick Ten_Vi. Any other value, such as "en_US", shows Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                || context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            holder.tv_ten.setText(mangaogiap.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangaogiap.get(position).Ten);
        }
        // Glide replaces any earlier request on the same ImageView, so a recycled row does not
        // keep the previous entry's image.
        Glide.with(context).load(mangaogiap.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder{
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
