/*
 * Supplies rows for an Android list or grid, one per Cung in the given list, each with a name and
 * an image that Glide loads from the item's Link. getView reuses a recycled row when one is
 * offered, otherwise inflates the layout and stores a ViewHolder with its two child views as the
 * tag, then fills the name from Ten_Vi or Ten according to the device locale.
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

import renrator.wikipubg.Class.Vukhi_sungong.Cung;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_Cung extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Held by reference; positions must lie between 0 and size minus one or get throws
     * IndexOutOfBoundsException.
     */
    ArrayList<Cung> mangcung;

    public AdapterHienThi_Cung(Context context, int layout, ArrayList<Cung> mangcung) {
        this.context = context;
        this.layout = layout;
        this.mangcung = mangcung;
    }

    @Override
    public int getCount() {
        return mangcung.size();
    }

    @Override
    public Object getItem(int position) {
        return mangcung.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        // Only a fresh row needs its views looked up; a recycled one carries the holder in its
        // tag, so the holder built above is discarded.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_cung);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_cung);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        // The whole locale string is compared ignoring case: "vi" or "VI_vn" choose Ten_Vi, but
        // "vi_US" or "fr_FR" fall through to Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
            holder.tv_ten.setText(mangcung.get(position).Ten_Vi);
        else
            holder.tv_ten.setText(mangcung.get(position).Ten);
        // Loading is bound to the ImageView, so a newer request on a recycled row supersedes the
        // old one.
        Glide.with(context).load(mangcung.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
