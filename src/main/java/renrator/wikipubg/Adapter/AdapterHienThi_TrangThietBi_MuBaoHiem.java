/*
 * Supplies list rows for the MuBaoHiem entries in the caller's ArrayList, which is used directly
 * rather than copied. For each position it recycles or inflates a row, sets the name from Ten_Vi
 * or Ten according to the device locale, and hands the entry's Link to Glide for the image. The
 * ViewHolder stored as the row's tag carries the two child views between calls.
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

import renrator.wikipubg.Class.PhuKien.MuBaoHiem;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_TrangThietBi_MuBaoHiem extends BaseAdapter {

    Context context;
    int layout;
    ArrayList<MuBaoHiem> mangmubaohiem;

    public AdapterHienThi_TrangThietBi_MuBaoHiem(Context context, int layout, ArrayList<MuBaoHiem> mangmubaohiem) {
        this.context = context;
        this.layout = layout;
        this.mangmubaohiem = mangmubaohiem;
    }

    @Override
    public int getCount() {
        return mangmubaohiem.size();
    }

    @Override
    public Object getItem(int position) {
        return mangmubaohiem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id stays valid only while the list is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();
        // The view ids looked up here must exist in the layout passed to the constructor.
        // Otherwise the holder fields stay null and the setText below fails.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);
            holder.tv_ten = rowview.findViewById(R.id.tv_customten_muabaohiem);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_mubaohiem);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // Only the exact locale strings "vi_VN" or "vi", in any case, select Ten_Vi. Every other
        // locale falls through to Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                || context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            holder.tv_ten.setText(mangmubaohiem.get(position).Ten_Vi);
        } else {
            holder.tv_ten.setText(mangmubaohiem.get(position).Ten);
        }
        // The image arrives asynchronously, and Glide clears any pending load into this ImageView
        // first.
        Glide.with(context).load(mangmubaohiem.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }
    private class ViewHolder{
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
