/*
 * Builds list rows for BangSung items, each showing a name and an image that Glide loads from the
 * item's Link. Rows are recycled, and the name and image views are cached in a ViewHolder kept as
 * the row's tag.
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

import renrator.wikipubg.Class.PhuKien.BangSung;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_PhuKien_BangSung extends BaseAdapter{

    Context context;
    /**
     * Row layout; it needs both ids used in getView, otherwise the holder fields are null and the
     * first setText throws.
     */
    int layout;
    ArrayList<BangSung> mangbangsung;

    public AdapterHienThi_PhuKien_BangSung(Context context, int layout, ArrayList<BangSung> mangbangsung) {
        this.context = context;
        this.layout = layout;
        this.mangbangsung = mangbangsung;
    }

    @Override
    public int getCount() {
        return mangbangsung.size();
    }

    @Override
    public Object getItem(int position) {
        return mangbangsung.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        // Kept only for newly inflated rows; a recycled row brings its own holder from the tag.
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_bangsung);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_bangsung);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }

        Glide.with(context).load(mangbangsung.get(position).Link).into(holder.imv_hinh);

        // Only the locale strings "vi" and "vi_VN", in any case, select Ten_Vi; for example
        // "en_US" shows Ten.
        if((context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN"))
                ||context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {holder.tv_ten.setText(mangbangsung.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangbangsung.get(position).Ten);
        }
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
