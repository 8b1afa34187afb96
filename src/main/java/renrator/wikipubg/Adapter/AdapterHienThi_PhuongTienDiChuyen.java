/*
 * Renders PhuongTienDiChuyen items as list rows holding a name and an image. Each call to getView
 * either inflates a new row and caches its views in a ViewHolder tag, or reuses a recycled row's
 * holder. It then fills the row from the item at that position: the name by locale and the image
 * through Glide from Link.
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

import renrator.wikipubg.Class.PhuKien.PhuongTienDiChuyen;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_PhuongTienDiChuyen extends BaseAdapter{

    Context context;
    /**
     * Layout id for new rows; it must contain tv_customten_phuongtiendichuyen and
     * imv_customhinh_phuongtiendichuyen.
     */
    int layout;
    ArrayList<PhuongTienDiChuyen> mangphuongtien;

    public AdapterHienThi_PhuongTienDiChuyen(Context context, int layout, ArrayList<PhuongTienDiChuyen> mangphuongtien) {
        this.context = context;
        this.layout = layout;
        this.mangphuongtien = mangphuongtien;
    }

    @Override
    public int getCount() {
        return mangphuongtien.size();
    }

    @Override
    public Object getItem(int position) {
        return mangphuongtien.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, which stays valid only while the list order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_phuongtiendichuyen);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_phuongtiendichuyen);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }

        // Locale strings "vi" and "vi_VN" (case-insensitive) choose Ten_Vi; everything else, e.g.
        // "en_US", shows Ten.
        if((context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN"))
                ||context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            holder.tv_ten.setText(mangphuongtien.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangphuongtien.get(position).Ten);
        }

        // Must run for every row, recycled or not, so a reused ImageView is given this item's
        // image.
        Glide.with(context).load(mangphuongtien.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
