/*
 * Supplies list rows for the TheLuc entries in the caller's ArrayList, which is used as is.
 * getView inflates a row or reuses one together with its tagged ViewHolder, writes Ten_Vi or Ten
 * depending on the device locale, and starts a Glide load of the entry's Link into the row's
 * image.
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

import renrator.wikipubg.Class.PhuKien.TheLuc;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_TrangThietBi_TheLuc extends BaseAdapter {

    Context context;
    int layout;
    ArrayList<TheLuc> mangtheluc;

    public AdapterHienThi_TrangThietBi_TheLuc(Context context, int layout, ArrayList<TheLuc> mangtheluc) {
        this.context = context;
        this.layout = layout;
        this.mangtheluc = mangtheluc;
    }

    @Override
    public int getCount() {
        return mangtheluc.size();
    }

    @Override
    public Object getItem(int position) {
        return mangtheluc.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a row slot, not an entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();
        // A null convertView calls for inflating a row and caching its name and image views. A
        // recycled row returns the cached holder from its tag.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);
            holder.tv_ten = rowview.findViewById(R.id.tv_customten_theluc);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_theluc);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // Exactly "vi_VN" or "vi", in any letter case, yields Ten_Vi. For instance, "en_GB" yields
        // Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                || context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            holder.tv_ten.setText(mangtheluc.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangtheluc.get(position).Ten);
        }
        // Glide loads the image off the main thread and replaces any request still pending on this
        // ImageView.
        Glide.with(context).load(mangtheluc.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
