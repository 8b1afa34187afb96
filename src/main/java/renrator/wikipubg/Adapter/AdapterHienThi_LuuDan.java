/*
 * Supplies rows for an Android list or grid, one per LuuDan in the given list, each with a name
 * and an image that Glide loads from the item's Link. getView reuses a recycled row when given
 * one, otherwise inflates the layout and tags it with a ViewHolder holding its two child views,
 * then sets the name from Ten_Vi or Ten according to the device locale.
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

import renrator.wikipubg.Class.Vukhi_sungong.LuuDan;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_LuuDan extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Held by reference, not copied; positions outside 0 to size minus one make get throw
     * IndexOutOfBoundsException.
     */
    ArrayList<LuuDan> mangluudan;

    public AdapterHienThi_LuuDan(Context context, int layout, ArrayList<LuuDan> mangluudan) {
        this.context = context;
        this.layout = layout;
        this.mangluudan = mangluudan;
    }

    @Override
    public int getCount() {
        return mangluudan.size();
    }

    @Override
    public Object getItem(int position) {
        return mangluudan.get(position);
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

        // Only a newly inflated row needs findViewById; a recycled one returns its holder from the
        // tag, so the holder built above goes unused.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_luudan);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_luudan);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        // Case-insensitive comparison of the full locale string: "vi" and "vi_VN" select Ten_Vi,
        // whereas "de_DE" or "vi_US" select Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
            holder.tv_ten.setText(mangluudan.get(position).Ten_Vi);
        else
            holder.tv_ten.setText(mangluudan.get(position).Ten);
        // Glide binds the load to this ImageView, so a recycled row's older request is replaced by
        // the one for this position.
        Glide.with(context).load(mangluudan.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
