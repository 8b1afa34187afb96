/*
 * Supplies rows for an Android list or grid, one per ChiTiet_Mechanic in the given list, each with
 * a name and an image that Glide loads from the item's Link. getView inflates a row only when no
 * recycled view is passed in, caches its text and image views in a ViewHolder set as the row's
 * tag, and uses Ten_Vi under a Vietnamese device locale and Ten under any other.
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

import renrator.wikipubg.Class.PhuKien.ChiTiet_Mechanic;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_Mechanic extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Stored by reference; getItem and getView expect positions from 0 to size minus one and
     * otherwise throw IndexOutOfBoundsException.
     */
    ArrayList<ChiTiet_Mechanic> mangmechanic;

    public AdapterHienThi_Mechanic(Context context, int layout, ArrayList<ChiTiet_Mechanic> mangmechanic) {
        this.context = context;
        this.layout = layout;
        this.mangmechanic = mangmechanic;
    }

    @Override
    public int getCount() {
        return mangmechanic.size();
    }

    @Override
    public Object getItem(int position) {
        return mangmechanic.get(position);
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

        // The inflated layout must contain both ids below; a missing text view leaves null in the
        // holder and the later setText throws a NullPointerException.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_mechanic);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_mechanic);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        // Matches only "vi_VN" or "vi", ignoring case: "VI_VN" shows Ten_Vi, but "vi_US" or
        // "ja_JP" shows Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
            holder.tv_ten.setText(mangmechanic.get(position).Ten_Vi);
        else
            holder.tv_ten.setText(mangmechanic.get(position).Ten);
        // The image arrives asynchronously, and a newer load on the same ImageView replaces an
        // older one still pending.
        Glide.with(context).load(mangmechanic.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
