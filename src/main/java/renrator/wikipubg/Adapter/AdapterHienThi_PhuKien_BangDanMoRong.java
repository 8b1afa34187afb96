/*
 * Supplies rows for an Android list or grid, one per BangDanMoRong in the given list, each showing
 * a name and an image that Glide loads from the item's Link. getView reuses a recycled row when
 * one is offered, otherwise inflates the layout and stores its text and image views in a
 * ViewHolder tag, then chooses Ten_Vi or Ten by the device locale.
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

import renrator.wikipubg.Class.PhuKien.BangDanMoRong;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_PhuKien_BangDanMoRong extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Kept by reference, not copied; positions must lie between 0 and size minus one or get throws
     * IndexOutOfBoundsException, and an empty list yields no rows.
     */
    ArrayList<BangDanMoRong> mangbangdanmorong;

    public AdapterHienThi_PhuKien_BangDanMoRong(Context context, int layout, ArrayList<BangDanMoRong> mangbangdanmorong) {
        this.context = context;
        this.layout = layout;
        this.mangbangdanmorong = mangbangdanmorong;
    }

    @Override
    public int getCount() {
        return mangbangdanmorong.size();
    }

    @Override
    public Object getItem(int position) {
        return mangbangdanmorong.get(position);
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

        // The layout must contain both ids below; only this first-inflation path looks them up,
        // while recycled rows take the holder from their tag.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_bangdanmorong);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_bangdanmorong);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        // The full locale string is compared ignoring case: "vi_VN" or "vi" give Ten_Vi, while
        // "en_US" or "vi_US" give Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
            holder.tv_ten.setText(mangbangdanmorong.get(position).Ten_Vi);
        else
            holder.tv_ten.setText(mangbangdanmorong.get(position).Ten);
        // Glide binds the request to the ImageView, so a reused row's earlier load is superseded
        // by this one.
        Glide.with(context).load(mangbangdanmorong.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
