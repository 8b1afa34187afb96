/*
 * Supplies rows for an Android list or grid, one per NongNgam in the given list, each showing the
 * item's Ten and an image that Glide loads from its Link. getView inflates the row layout only
 * when no recycled view is supplied, and stores the two child views in a ViewHolder tag so reused
 * rows skip the lookups.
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

import renrator.wikipubg.Class.PhuKien.NongNgam;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class AdapterHienThi_NongNgam extends BaseAdapter {
    Context context;
    int layout;
    /**
     * Held by reference, not copied, so the count and rows follow the caller's list.
     */
    ArrayList<NongNgam> mangnong;

    public AdapterHienThi_NongNgam(Context context, int layout, ArrayList<NongNgam> mangnong) {
        this.context = context;
        this.layout = layout;
        this.mangnong = mangnong;
    }

    @Override
    public int getCount() {
        return mangnong.size();
    }

    @Override
    public Object getItem(int position) {
        return mangnong.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the index and moves with the item's position.
        return position;
    }

    private class ViewHolder {
        TextView tv_ten;
        ImageView imv_hinh;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();

        // A recycled row was created here before, so its tag holds the looked-up views and the
        // holder made above is discarded.
        if (rowview == null) {
            rowview = inflater.inflate(layout, null);

            holder.tv_ten = rowview.findViewById(R.id.tv_customten_nongngam);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_nongngam);
            rowview.setTag(holder);
        } else
            holder = (ViewHolder) rowview.getTag();

        holder.tv_ten.setText(mangnong.get(position).Ten);
        // Glide loads the image off the main thread into this ImageView, replacing any load a
        // reused row still had pending.
        Glide.with(context).load(mangnong.get(position).Link).into(holder.imv_hinh);

        return rowview;
    }
}
