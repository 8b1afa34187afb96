/*
 * Binds a list of Info_SungTruong records to list rows, each showing a name and an image. getView
 * reuses row views through a ViewHolder stored in the view's tag, so findViewById runs only when a
 * row is first inflated. The name shown is Ten_Vi or Ten depending on the device locale, and the
 * image is loaded by Glide from the record's Link. The constructor stores the caller's list
 * reference directly, and every read goes through it.
 */
package renrator.wikipubg.Adapter.Adapter_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import renrator.wikipubg.Class.Vukhi_sungong.Info_SungTruong;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class Adapter_info_SungTruong extends BaseAdapter {
    Context context;
    int layout;
    ArrayList<Info_SungTruong> manginfosungtruong;

    public Adapter_info_SungTruong(Context context, int layout, ArrayList<Info_SungTruong> manginfosungtruong) {
        this.context = context;
        this.layout = layout;
        this.manginfosungtruong = manginfosungtruong;
    }

    @Override
    public int getCount() {
        return manginfosungtruong.size();
    }

    @Override
    public Object getItem(int position) {
        return manginfosungtruong.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so an id does not follow an item if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;

        // Creating a holder here is needed only for the inflate path. On the recycled path it is
        // replaced by the one already stored in the view's tag.
        ViewHolder holder = new ViewHolder();

        if (rowview == null){
            // Inflated with a null parent, so the layout root's layout parameters are not applied
            // from a parent.
            rowview = inflater.inflate(layout,null);
            holder.tv_ten = rowview.findViewById(R.id.tv_custom_info_tensungtrruong);
            holder.imv_hinh = rowview.findViewById(R.id.imv_custom_info_hinhfsungtruong);
            rowview.setTag(holder);
        }else {
            holder = (ViewHolder) rowview.getTag();
        }

// set text theo ngôn ngữ
        if (
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") ||
                context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            // Only locale strings equal to "vi_VN" or "vi", ignoring case, select Ten_Vi. Any
            // other locale, for example en_US, falls through to Ten.
            holder.tv_ten.setText(manginfosungtruong.get(position).Ten_Vi);
        }else{
            holder.tv_ten.setText(manginfosungtruong.get(position).Ten);
        }


        // Glide clears any earlier request on this ImageView before starting the new one. This
        // stops a recycled row from ending up with the previous item's image.
        Glide.with(context).load(manginfosungtruong.get(position).Link).into(holder.imv_hinh);


        return rowview;

    }

    /**
     * Caches a row's two child views so recycled rows skip the lookups.
     */
    private class ViewHolder {
        ImageView imv_hinh;
        TextView tv_ten;

    }
}
