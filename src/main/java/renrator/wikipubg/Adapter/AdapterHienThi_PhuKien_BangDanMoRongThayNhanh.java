/*
 * Supplies rows for an Android list or grid, one per BangDanMoRongThayNhanh in the given list,
 * each with a name and an image that Glide loads from the item's Link. getView inflates a row only
 * when no recycled view is passed in, caches the row's text and image views in a ViewHolder kept
 * as its tag, and shows Ten_Vi under a Vietnamese device locale and Ten otherwise.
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

import renrator.wikipubg.Class.PhuKien.BangDanMoRongThayNhanh;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_PhuKien_BangDanMoRongThayNhanh extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Stored by reference, so changes to the caller's list show on the next redraw; valid
     * positions run from 0 to size minus one, and an empty list gives a count of 0.
     */
    ArrayList<BangDanMoRongThayNhanh> mangbangdanmorongthaynhanh;

    public AdapterHienThi_PhuKien_BangDanMoRongThayNhanh(Context context, int layout, ArrayList<BangDanMoRongThayNhanh> mangbangdanmorongthaynhanh) {
        this.context = context;
        this.layout = layout;
        this.mangbangdanmorongthaynhanh = mangbangdanmorongthaynhanh;
    }

    @Override
    public int getCount() {
        return mangbangdanmorongthaynhanh.size();
    }

    @Override
    public Object getItem(int position) {
        return mangbangdanmorongthaynhanh.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id, so ids are not stable across insertions or removals.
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

        // A recycled row already carries its holder in the tag; only a fresh row needs
        // findViewById, and a missing text-view id there would make setText throw a
        // NullPointerException.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_bangdanmorongthaynhanh);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_bangdanmorongthaynhanh);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        // Only an exact, case-insensitive "vi_VN" or "vi" chooses Ten_Vi; for example "VI" does
        // too, but "vi_US" and "en_US" show Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
            holder.tv_ten.setText(mangbangdanmorongthaynhanh.get(position).Ten_Vi);
        else
            holder.tv_ten.setText(mangbangdanmorongthaynhanh.get(position).Ten);
        // The image loads asynchronously and is bound to this ImageView, replacing any request a
        // recycled row still had pending.
        Glide.with(context).load(mangbangdanmorongthaynhanh.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
