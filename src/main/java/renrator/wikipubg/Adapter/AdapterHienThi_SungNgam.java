/*
 * Supplies list rows for SungNgam items, each showing the item's Ten and an image loaded by Glide
 * from its Link. The adapter keeps the caller's list, and getView caches each row's two child
 * views in a ViewHolder attached as the row tag, so recycled rows are rebound without new lookups.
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

import renrator.wikipubg.Class.Vukhi_sungong.SungNgam;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_SungNgam extends BaseAdapter{

    Context context;
    int layout;
    /**
     * getCount and getItem read this list live; an empty list shows nothing.
     */
    ArrayList<SungNgam> mangsungngam;

    public AdapterHienThi_SungNgam(Context context, int layout, ArrayList<SungNgam> mangsungngam) {
        this.context = context;
        this.layout = layout;
        this.mangsungngam = mangsungngam;
    }

    @Override
    public int getCount() {
        return mangsungngam.size();
    }

    @Override
    public Object getItem(int position) {
        return mangsungngam.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_sungngam);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_sungngam);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // The name is always Ten here; no locale is consulted.
        holder.tv_ten.setText(mangsungngam.get(position).Ten);
        Glide.with(context).load(mangsungngam.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
