/*
 * Supplies rows for an Android list or grid, one per GiamThanh in the given list, each with a name
 * and an image that Glide loads from the item's Link. getView inflates a row only when no recycled
 * view is offered, caches its text and image views in a ViewHolder kept as the row's tag, and
 * shows the Vietnamese name Ten_Vi when the device locale is Vietnamese, Ten otherwise.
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

import renrator.wikipubg.Class.PhuKien.GiamThanh;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_GiamThanh extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Kept by reference; valid positions run from 0 to size minus one, and anything else makes get
     * throw IndexOutOfBoundsException.
     */
    ArrayList<GiamThanh> manggiamthanh;

    public AdapterHienThi_GiamThanh(Context context, int layout, ArrayList<GiamThanh> manggiamthanh) {
        this.context = context;
        this.layout = layout;
        this.manggiamthanh = manggiamthanh;
    }

    @Override
    public int getCount() {
        return manggiamthanh.size();
    }

    @Override
    public Object getItem(int position) {
        return manggiamthanh.get(position);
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

        // A recycled row already carries its holder in the tag, so lookups happen only on first
        // inflation.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_giamthanh);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_giamthanh);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        // The locale string must equal "vi_VN" or "vi" ignoring case; for example "vi_VN" gives
        // Ten_Vi, while "en_GB" or "vi_US" give Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
            holder.tv_ten.setText(manggiamthanh.get(position).Ten_Vi);
        else
            holder.tv_ten.setText(manggiamthanh.get(position).Ten);
        // The request is tied to the ImageView, so a reused row drops its previous image load in
        // favour of this one.
        Glide.with(context).load(manggiamthanh.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
