/*
 * Displays TuiDan items as list rows, each with a name chosen by device locale and an image that
 * Glide loads from the item's Link. getView inflates a row only when no recycled one is given, and
 * it caches the row's two child views in a ViewHolder stored as the row's tag.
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

import renrator.wikipubg.Class.PhuKien.TuiDan;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_PhuKien_TuiDan extends BaseAdapter{

    Context context;
    int layout;
    ArrayList<TuiDan> mangtuidan;

    public AdapterHienThi_PhuKien_TuiDan(Context context, int layout, ArrayList<TuiDan> mangtuidan) {
        this.context = context;
        this.layout = layout;
        // Keeps the caller's list rather than copying it.
        this.mangtuidan = mangtuidan;
    }

    @Override
    public int getCount() {
        return mangtuidan.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1, as
        // ArrayList.get does.
        return mangtuidan.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_tuidan);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_tuidan);
            rowview.setTag(holder);
        } else {
            // A recycled row carries the holder set when it was inflated, so the cast holds for
            // rows this adapter created.
            holder = (ViewHolder) rowview.getTag();
        }

        // Case is ignored, so only "vi" and "vi_VN" pick Ten_Vi; "fr_FR" and any other string show
        // Ten.
        if((context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN"))
                ||context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            holder.tv_ten.setText(mangtuidan.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangtuidan.get(position).Ten);
        }

        Glide.with(context).load(mangtuidan.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
