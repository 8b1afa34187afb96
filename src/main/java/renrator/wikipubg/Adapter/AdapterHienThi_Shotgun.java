/*
 * Shows Shotgun items as list rows, each with its Ten name and an image that Glide loads from its
 * Link. There is no locale check, so the same name appears in every language. Row views are
 * recycled, and their two child views are cached in a ViewHolder stored in the row's tag.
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

import renrator.wikipubg.Class.Vukhi_sungong.Shotgun;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_Shotgun extends BaseAdapter{

    Context context;
    int layout;
    /**
     * Caller's list, read directly by getCount and getItem; an empty list yields no rows.
     */
    ArrayList<Shotgun> mangshotgun;

    public AdapterHienThi_Shotgun(Context context, int layout, ArrayList<Shotgun> mangshotgun) {
        this.context = context;
        this.layout = layout;
        this.mangshotgun = mangshotgun;
    }

    @Override
    public int getCount() {
        return mangshotgun.size();
    }

    @Override
    public Object getItem(int position) {
        return mangshotgun.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_shotgun);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_shotgun);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // Both setters run for every position, so a recycled row never keeps the previous item's
        // name or image.
        holder.tv_ten.setText(mangshotgun.get(position).Ten);
        Glide.with(context).load(mangshotgun.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
