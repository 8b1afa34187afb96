/*
 * Presents SungMay items as list rows of name plus image. Each getView call either inflates the
 * row layout and stores a ViewHolder with its TextView and ImageView as the tag, or reads that
 * holder back from a recycled row. It then writes the item's Ten and starts a Glide load of its
 * Link.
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

import renrator.wikipubg.Class.Vukhi_sungong.SungMay;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_SungMay extends BaseAdapter{

    Context context;
    /**
     * Row layout; it must contain tv_customten_sungmay and imv_customhinh_sungmay, or setText
     * below throws on a null view.
     */
    int layout;
    ArrayList<SungMay> mangsungmay;

    public AdapterHienThi_SungMay(Context context, int layout, ArrayList<SungMay> mangsungmay) {
        this.context = context;
        this.layout = layout;
        this.mangsungmay = mangsungmay;
    }

    @Override
    public int getCount() {
        return mangsungmay.size();
    }

    @Override
    public Object getItem(int position) {
        return mangsungmay.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not stable across list edits.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowview = convertView;
        // Discarded when a recycled row supplies its own holder.
        ViewHolder holder = new ViewHolder();

        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_sungmay);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_sungmay);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        holder.tv_ten.setText(mangsungmay.get(position).Ten);
        Glide.with(context).load(mangsungmay.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }
}
