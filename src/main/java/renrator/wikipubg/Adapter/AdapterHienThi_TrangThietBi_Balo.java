/*
 * Supplies list rows for the Balo entries in the caller's ArrayList, which is read directly rather
 * than copied. Each row shows a name chosen by the device language and an image fetched from the
 * entry's Link with Glide. The views are recycled through a holder stored in the row's tag, so
 * findViewById runs only when a row is first inflated.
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

import renrator.wikipubg.Class.PhuKien.Balo;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_TrangThietBi_Balo extends BaseAdapter {
    Context context;
    int layout;
    ArrayList<Balo> mangbalo;

    public AdapterHienThi_TrangThietBi_Balo(Context context, int layout, ArrayList<Balo> mangbalo) {
        this.context = context;
        this.layout = layout;
        this.mangbalo = mangbalo;
    }

    @Override
    public int getCount() {
        return mangbalo.size();
    }

    @Override
    public Object getItem(int position) {
        return mangbalo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();
        // Only a freshly inflated row needs its views looked up and its holder attached. A
        // recycled row already carries its holder, which replaces the empty one made just above.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);
            holder.tv_ten = rowview.findViewById(R.id.tv_customten_balo);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_balo);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        // A locale string of exactly "vi_VN" or "vi", compared ignoring case, selects the
        // Vietnamese name Ten_Vi. Every other locale string gets Ten.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                || context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            holder.tv_ten.setText(mangbalo.get(position).Ten_Vi);
        }else {
            holder.tv_ten.setText(mangbalo.get(position).Ten);
        }
        // Loading happens asynchronously, and the request is tied to the context's lifecycle by
        // Glide.with.
        Glide.with(context).load(mangbalo.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder{
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
