/*
 * Turns a list of TayCam items into rows with a name and an image, the image fetched by Glide from
 * each item's Link. A ViewHolder tagged on each row lets recycled rows skip the findViewById
 * lookups.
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

import renrator.wikipubg.Class.PhuKien.TayCam;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_PhuKien_TayCam extends BaseAdapter{

    Context context;
    int layout;
    /**
     * Held by reference; getCount reports its current size, so an empty list gives an empty view.
     */
    ArrayList<TayCam> mangtaycam;

    public AdapterHienThi_PhuKien_TayCam(Context context, int layout, ArrayList<TayCam> mangtaycam) {
        this.context = context;
        this.layout = layout;
        this.mangtaycam = mangtaycam;
    }

    @Override
    public int getCount() {
        return mangtaycam.size();
    }

    @Override
    public Object getItem(int position) {
        return mangtaycam.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so an item's id changes if earlier items are
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            // Inflated without a parent; the holder is filled and tagged only on this path, and
            // recycled rows read it back later.
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_taycam);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_taycam);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }

        // Ten_Vi is shown only when the locale string is "vi" or "vi_VN", ignoring case; other
        // locales show Ten.
        if((context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN"))
                ||context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            holder.tv_ten.setText(mangtaycam.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangtaycam.get(position).Ten);
        }

        Glide.with(context).load(mangtaycam.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
