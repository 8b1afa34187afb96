/*
 * Turns SungTieuLien items into list rows with a name and a Glide-loaded image. getView recycles
 * rows: a new row is inflated from the given layout and its TextView and ImageView are cached in a
 * tagged ViewHolder, while a recycled row reuses that holder. Either way, the row is then filled
 * from the item at the position.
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

import renrator.wikipubg.Class.Vukhi_sungong.SungTieuLien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_SungTieuLien extends BaseAdapter{

    Context context;
    /**
     * Layout for new rows; it must hold tv_customten_sungtieulien and imv_customhinh_sungtieulien.
     */
    int layout;
    ArrayList<SungTieuLien> mangsungtieulien;

    public AdapterHienThi_SungTieuLien(Context context, int layout, ArrayList<SungTieuLien> mangsungtieulien) {
        this.context = context;
        this.layout = layout;
        this.mangsungtieulien = mangsungtieulien;
    }

    @Override
    public int getCount() {
        return mangsungtieulien.size();
    }

    @Override
    public Object getItem(int position) {
        return mangsungtieulien.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts if items are added or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_sungtieulien);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_sungtieulien);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        holder.tv_ten.setText(mangsungtieulien.get(position).Ten);
        // Runs for every row, so a reused ImageView gets this item's image instead of the last
        // one.
        Glide.with(context).load(mangsungtieulien.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
