/*
 * Supplies list rows for the QuanAo entries in the caller's ArrayList. Each row shows a
 * locale-chosen name, a Glide-loaded image from Link and, when the entry has one, a capacity line.
 * Rows are recycled through a ViewHolder in the tag that caches three child views. Because a
 * recycled row may come from any earlier position, each visible property is set on every call.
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

import renrator.wikipubg.Class.PhuKien.QuanAo;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_TrangThietBi_QuanAo extends BaseAdapter {
    Context context;
    int layout;
    ArrayList<QuanAo>mangquanao;

    public AdapterHienThi_TrangThietBi_QuanAo(Context context, int layout, ArrayList<QuanAo> mangquanao) {
        this.context = context;
        this.layout = layout;
        this.mangquanao = mangquanao;
    }

    @Override
    public int getCount() {
        return mangquanao.size();
    }

    @Override
    public Object getItem(int position) {
        return mangquanao.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids track slots rather than entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();
        // Unlike the other item adapters, three views are cached here, including the capacity
        // text, and the layout must contain all three ids.
        if (rowview == null){
            rowview = inflater.inflate(layout, null);
            holder.tv_ten = rowview.findViewById(R.id.tv_customten_quanao);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_quanao);
            holder.tv_capacity = rowview.findViewById(R.id.tv_custom_capacity_quanao);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // Locale strings equal to "vi_VN" or "vi", ignoring case, pick Ten_Vi. Any other locale
        // picks Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                || context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            holder.tv_ten.setText(mangquanao.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangquanao.get(position).Ten);
        }
        // An empty Capacity hides the line and its space with GONE. Capacity must not be null,
        // because length() is called on it.
        if (mangquanao.get(position).Capacity.length() == 0){
            holder.tv_capacity.setVisibility(View.GONE);
        }else {
            // a recycled row may have been hidden before
            holder.tv_capacity.setVisibility(View.VISIBLE);
            // For example, a Capacity of "20" shows the phukien_capacity label, a space, then "20".
            holder.tv_capacity.setText(context.getResources().getString(R.string.phukien_capacity) + " " +mangquanao.get(position).Capacity);
        }
        // Glide drops any earlier request on this ImageView, so a reused row ends up showing only
        // this entry's image.
        Glide.with(context).load(mangquanao.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder{
        TextView tv_ten;
        ImageView imv_hinh;
        TextView tv_capacity;
    }
}
