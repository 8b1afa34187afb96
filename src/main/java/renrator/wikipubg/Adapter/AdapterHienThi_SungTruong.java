/*
 * Shows VuKhi items as list rows, each with the item's Ten and an image that Glide loads from its
 * Link. Rows are recycled: a new row is inflated and its child views are cached in a ViewHolder
 * tag, and later calls reuse that holder instead of looking the views up again.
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

import renrator.wikipubg.Class.Vukhi_sungong.VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_SungTruong extends BaseAdapter{

    Context context;
    /**
     * Row layout; it must contain the views with ids tv_customten and imv_customhinh, else the
     * holder fields are null.
     */
    int layout;
    ArrayList<VuKhi> mangsungtruong;

    public AdapterHienThi_SungTruong(Context context, int layout, ArrayList<VuKhi> mangsungtruong) {
        this.context = context;
        this.layout = layout;
        this.mangsungtruong = mangsungtruong;
    }

    @Override
    public int getCount() {
        return mangsungtruong.size();
    }

    @Override
    public Object getItem(int position) {
        return mangsungtruong.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // The name is Ten whatever the device locale.
        holder.tv_ten.setText(mangsungtruong.get(position).Ten);
        Glide.with(context).load(mangsungtruong.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
