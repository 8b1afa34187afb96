/*
 * Supplies list rows for the Mau entries in the given ArrayList. The adapter holds that list by
 * reference, so it reflects the caller's later changes once the view redraws. getView reuses rows
 * through a tagged ViewHolder, fills the name text from Ten_Vi or Ten depending on the device
 * locale, and loads the entry's Link image with Glide.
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

import renrator.wikipubg.Class.PhuKien.Mau;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_TrangThietBi_Mau extends BaseAdapter {

    Context context;
    int layout;
    ArrayList<Mau> mangmau;

    public AdapterHienThi_TrangThietBi_Mau(Context context, int layout, ArrayList<Mau> mangmau) {
        this.context = context;
        this.layout = layout;
        this.mangmau = mangmau;
    }

    @Override
    public int getCount() {
        return mangmau.size();
    }

    @Override
    public Object getItem(int position) {
        return mangmau.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and carry no meaning beyond the row's current index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();
        // New rows get their name and image views cached in a holder set as the tag. Reused rows
        // return that same holder, so the lookups are skipped.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);
            holder.tv_ten = rowview.findViewById(R.id.tv_customten_mau);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_mau);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // Locale strings "vi_VN" and "vi", ignoring case, show Ten_Vi. For example, "fr_FR" or
        // "vi_US" would show Ten instead.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                || context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            holder.tv_ten.setText(mangmau.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangmau.get(position).Ten);
        }
        // Glide cancels whatever was loading into this ImageView before, which matters when the
        // row has been recycled from another position.
        Glide.with(context).load(mangmau.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder{
        ImageView imv_hinh;
        TextView tv_ten;
    }
}
