/*
 * Supplies rows for an Android list or grid, one per Dan in the given list, each showing the
 * item's Ten and an image that Glide loads from its Link. getView inflates the row layout only
 * when no recycled view is supplied, and keeps the two child views in a ViewHolder tag so later
 * reuse skips the lookups.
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

import renrator.wikipubg.Class.PhuKien.Dan;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_Dan extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Stored by reference, not copied; an empty list makes getCount return 0 and no rows are
     * requested.
     */
    ArrayList<Dan> mangdan;

    public AdapterHienThi_Dan(Context context, int layout, ArrayList<Dan> mangdan) {
        this.context = context;
        this.layout = layout;
        this.mangdan = mangdan;
    }

    @Override
    public int getCount() {
        return mangdan.size();
    }

    @Override
    public Object getItem(int position) {
        return mangdan.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when items ahead of it are added or removed.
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

        // The layout must contain both ids below; a missing text view leaves null in the holder
        // and setText throws a NullPointerException.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_dan);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_dan);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        holder.tv_ten.setText(mangdan.get(position).Ten);
        // Glide fetches the image asynchronously and binds it to this ImageView, replacing any
        // load a recycled row still had pending.
        Glide.with(context).load(mangdan.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
