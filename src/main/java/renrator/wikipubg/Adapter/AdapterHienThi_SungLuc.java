/*
 * Binds a list of SungLuc items to rows showing the item's Ten and an image fetched by Glide from
 * its Link, with no per-locale name. getView reuses a passed-in row and its tagged ViewHolder when
 * present, and it inflates and tags a new row only when convertView is null.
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

import renrator.wikipubg.Class.Vukhi_sungong.SungLuc;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_SungLuc extends BaseAdapter{

    Context context;
    int layout;
    /**
     * Held by reference, so its current size is what getCount reports.
     */
    ArrayList<SungLuc> mangsungluc;

    public AdapterHienThi_SungLuc(Context context, int layout, ArrayList<SungLuc> mangsungluc) {
        this.context = context;
        this.layout = layout;
        this.mangsungluc = mangsungluc;
    }

    @Override
    public int getCount() {
        return mangsungluc.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from ArrayList.get.
        return mangsungluc.get(position);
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

        // Child lookups happen only here; reused rows take the holder from the tag instead.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_sungluc);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_sungluc);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // Text and image are reset on each call, which keeps recycled rows from showing stale
        // content.
        holder.tv_ten.setText(mangsungluc.get(position).Ten);
        Glide.with(context).load(mangsungluc.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
