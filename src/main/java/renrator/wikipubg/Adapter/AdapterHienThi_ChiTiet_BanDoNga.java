/*
 * Supplies rows for an Android list or grid, one per ChiTiet_BanDoNga in the given list, each
 * showing the item's Ten and an image that Glide loads from its Link. getView inflates a row
 * layout only when no recycled view is passed in, and caches the row's text and image views in a
 * ViewHolder set as its tag so reused rows skip the lookups.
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

import renrator.wikipubg.Class.PhuKien.ChiTiet_BanDoNga;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_ChiTiet_BanDoNga extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Kept by reference, not copied, so the row count follows the caller's list.
     */
    ArrayList<ChiTiet_BanDoNga> mangchitiet;

    public AdapterHienThi_ChiTiet_BanDoNga(Context context, int layout, ArrayList<ChiTiet_BanDoNga> mangchitiet) {
        this.context = context;
        this.layout = layout;
        this.mangchitiet = mangchitiet;
    }

    @Override
    public int getCount() {
        return mangchitiet.size();
    }

    @Override
    public Object getItem(int position) {
        return mangchitiet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it changes if items are inserted or removed ahead of it.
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

        // The layout passed in must contain both ids below; if the text view is missing,
        // findViewById returns null and setText later throws a NullPointerException.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_chitietbandonga);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_chitietbandonga);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        holder.tv_ten.setText(mangchitiet.get(position).Ten);
        // Glide loads asynchronously, so the row returns before the image appears.
        Glide.with(context).load(mangchitiet.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
