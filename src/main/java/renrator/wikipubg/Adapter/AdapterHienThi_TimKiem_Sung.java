/*
 * Backs a searchable list of TimKiem_Sung entries. Each row shows the entry's Ten as text and
 * loads its Link as an image with Glide. The constructor keeps the caller's list as the displayed
 * list and copies its entries into a second list. Timkiem rebuilds the displayed list from that
 * copy and then tells the attached view to redraw. Because the displayed list is the same object
 * the caller passed in, filtering also changes the caller's list.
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

import renrator.wikipubg.Class.Vukhi_sungong.TimKiem_Sung;
import renrator.wikipubg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterHienThi_TimKiem_Sung extends BaseAdapter {

    Context context;
    int layout;
    public List<TimKiem_Sung> mangtimkiem;
    /**
     * Snapshot taken once in the constructor and never changed afterwards. Every search starts
     * from it, so entries added to the caller's list after construction are dropped by the next
     * Timkiem.
     */
    ArrayList<TimKiem_Sung> mangtimkiemsung;

    public AdapterHienThi_TimKiem_Sung(Context context, int layout, List<TimKiem_Sung> mangtimkiem) {
        this.context = context;
        this.layout = layout;
        this.mangtimkiem = mangtimkiem;
        mangtimkiemsung = new ArrayList<>();
        mangtimkiemsung.addAll(mangtimkiem);
    }

    @Override
    public int getCount() {
        return mangtimkiem.size();
    }

    @Override
    public Object getItem(int position) {
        return mangtimkiem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View rowview = convertView;
        ViewHolder holder = new ViewHolder();
        // With no row to recycle, one is inflated and its two child views are cached in its tag.
        // Otherwise the cached holder is read back, and the one created above goes unused.
        if (rowview == null){
            rowview = inflater.inflate(layout, null);
            holder.tv_ten = rowview.findViewById(R.id.tv_customten_timkiem_sung);
            holder.imv_hinh = rowview.findViewById(R.id.imv_customhinh_timkiem_sung);
            rowview.setTag(holder);
        } else {
            holder = (ViewHolder) rowview.getTag();
        }
        holder.tv_ten.setText(mangtimkiem.get(position).Ten);
        Glide.with(context).load(mangtimkiem.get(position).Link).into(holder.imv_hinh);
        return rowview;
    }

    private class ViewHolder{
        TextView tv_ten;
        ImageView imv_hinh;
    }

    /**
     * Matching is a case-insensitive substring test on Ten. For example, with entries "AKM" and
     * "M416", "m4" keeps only "M416", "m" keeps both, and "" restores every entry in snapshot
     * order. keyWord must not be null.
     */
    public void Timkiem(String keyWord){
        String charText = keyWord.toLowerCase();
        mangtimkiem.clear();
        if (charText.length() == 0){
            mangtimkiem.addAll(mangtimkiemsung);
        }else {
            for (TimKiem_Sung timkiemsungDetails : mangtimkiemsung){
                if (charText.length() != 0 && timkiemsungDetails.Ten.toLowerCase(Locale.getDefault()).contains(charText)){
                    mangtimkiem.add(timkiemsungDetails);
                }
            }
        }
        // Without this call the list view keeps its old count and rows after the list has been
        // refilled.
        notifyDataSetChanged();
    }
}
