/*
 * Supplies one list row per BangDanThayNhanh item, showing its name and an image that Glide loads
 * from its Link. getView reuses rows through a ViewHolder stored in the row tag, so the child
 * views are looked up only when a row is first inflated.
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

import renrator.wikipubg.Class.PhuKien.BangDanThayNhanh;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_PhuKien_BangDanThayNhanh extends BaseAdapter{

    Context context;
    /**
     * Layout inflated for new rows; it must contain both ids looked up in getView, or the holder
     * fields are null and setText throws.
     */
    int layout;
    /**
     * The caller's list, kept by reference: getCount and getItem read it directly, so edits made
     * by the caller change the rows.
     */
    ArrayList<BangDanThayNhanh> mangbangdanthaynhanh;

    public AdapterHienThi_PhuKien_BangDanThayNhanh(Context context, int layout, ArrayList<BangDanThayNhanh> mangbangdanthaynhanh) {
        this.context = context;
        this.layout = layout;
        this.mangbangdanthaynhanh = mangbangdanthaynhanh;
    }

    @Override
    public int getCount() {
        return mangbangdanthaynhanh.size();
    }

    @Override
    public Object getItem(int position) {
        return mangbangdanthaynhanh.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_bangdanthaynhanh);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_bangdanthaynhanh);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }

        // Exact, case-insensitive match on the locale string: "vi" and "vi_VN" pick Ten_Vi, while
        // "en_US" or any other form falls back to Ten.
        if((context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN"))
                ||context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            holder.tv_ten.setText(mangbangdanthaynhanh.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangbangdanthaynhanh.get(position).Ten);
        }
        Glide.with(context).load(mangbangdanthaynhanh.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
