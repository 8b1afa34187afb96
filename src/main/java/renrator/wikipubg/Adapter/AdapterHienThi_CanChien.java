/*
 * Supplies rows for an Android list or grid, one per CanChien in the given list, each showing a
 * name and an image that Glide loads from the item's Link. getView inflates a row only when no
 * recycled row is offered, keeps its two child views in a ViewHolder stored as the row's tag, then
 * picks Ten_Vi or Ten by the device locale.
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

import renrator.wikipubg.Class.Vukhi_sungong.CanChien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_CanChien extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Stored by reference, not copied; every position passed in must lie between 0 and size minus
     * one, or get throws IndexOutOfBoundsException.
     */
    ArrayList<CanChien> mangcanchien;

    public AdapterHienThi_CanChien(Context context, int layout, ArrayList<CanChien> mangcanchien) {
        this.context = context;
        this.layout = layout;
        this.mangcanchien = mangcanchien;
    }

    @Override
    public int getCount() {
        return mangcanchien.size();
    }

    @Override
    public Object getItem(int position) {
        return mangcanchien.get(position);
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

        // A recycled row was built here earlier, so its tag already holds the looked-up views and
        // the fresh holder made above goes unused.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_canchien);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_canchien);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        // A case-insensitive match on the whole locale string: "vi_VN" or "vi" shows Ten_Vi, while
        // "en_US" or "vi_US" shows Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
            holder.tv_ten.setText(mangcanchien.get(position).Ten_Vi);
        else
            holder.tv_ten.setText(mangcanchien.get(position).Ten);
        // Glide ties the load to this ImageView, so a recycled row's earlier request is replaced
        // by the one for the new position.
        Glide.with(context).load(mangcanchien.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
