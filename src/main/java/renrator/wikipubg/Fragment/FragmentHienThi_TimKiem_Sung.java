/*
 * Shows the children of the "Timkiemsung" database node as a grid and passes the "text" argument
 * to the adapter's Timkiem method. Each child that arrives is appended to the list field, a new
 * adapter is bound over it, and, when text is non-null, Timkiem is called and the grid
 * invalidated. Tapping a cell starts Hienthi_Info_VuKhi with the fields of the list entry at that
 * position. The listener is removed in onDestroyView through the same child path.
 */
package renrator.wikipubg.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.AdapterHienThi_TimKiem_Sung;
import renrator.wikipubg.Class.Vukhi_sungong.TimKiem_Sung;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_TimKiem_Sung extends Fragment {
    ExpandableHeightGridView gr_hienthi_timkiem_sung;
    DatabaseReference mData;
    ChildEventListener mListener;
    AdapterHienThi_TimKiem_Sung adapter;
    AdView maAdView_timkiem_sung;
    /**
     * Filled only by onChildAdded; the click handler reads from it by position.
     */
    ArrayList<TimKiem_Sung> manghinhanhtimkiemsung;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_timkiem_sung, container, false);
        // The fragment must be created with an arguments Bundle, since getString is called on it
        // directly. A missing "text" key yields null, which skips the Timkiem call below.
        final String strtext = getArguments().getString("text");
        manghinhanhtimkiemsung = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_timkiem_sung = view.findViewById(R.id.gr_hienthi_timkiem_sung);

        // Fires once per existing child and for each later one, appending a TimKiem_Sung built
        // from the eleven deserialized fields.
        mListener = mData.child("Timkiemsung").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                TimKiem_Sung timkiemsung = dataSnapshot.getValue(TimKiem_Sung.class);
                manghinhanhtimkiemsung.add(new TimKiem_Sung(timkiemsung.Ten, timkiemsung.Link, timkiemsung.Dame, timkiemsung.Ammo, timkiemsung.Attachment, timkiemsung.Firerate, timkiemsung.Magazine, timkiemsung.Range, timkiemsung.Stability, timkiemsung.History_En, timkiemsung.History_Vi));
                // A new adapter replaces the previous one on every child, which is why Timkiem is
                // called again each time rather than once.
                adapter = new AdapterHienThi_TimKiem_Sung(getActivity(), R.layout.custom_layout_timkiem_sung, manghinhanhtimkiemsung);
                gr_hienthi_timkiem_sung.setAdapter(adapter);
                // Unlike the other grids there is no notifyDataSetChanged here; invalidate asks
                // the grid to redraw after Timkiem runs.
                if (strtext != null) {
                    adapter.Timkiem(strtext);
                    gr_hienthi_timkiem_sung.invalidate();
                }
            }

            // Changes, removals, moves and cancellation are ignored, so the list only grows while
            // this view exists.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // position is used as an index into manghinhanhtimkiemsung, the full list the listener
        // fills. "Ten_Vi" is filled from Ten.
        gr_hienthi_timkiem_sung.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent iten = new Intent(getActivity(), Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten", manghinhanhtimkiemsung.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanhtimkiemsung.get(position).Ten);
                iten.putExtra("Link", manghinhanhtimkiemsung.get(position).Link);
                iten.putExtra("Dame", manghinhanhtimkiemsung.get(position).Dame);
                iten.putExtra("Ammo", manghinhanhtimkiemsung.get(position).Ammo);
                iten.putExtra("Attachment", manghinhanhtimkiemsung.get(position).Attachment);
                iten.putExtra("Firerate", manghinhanhtimkiemsung.get(position).Firerate);
                iten.putExtra("Magazine", manghinhanhtimkiemsung.get(position).Magazine);
                iten.putExtra("Range", manghinhanhtimkiemsung.get(position).Range);
                iten.putExtra("Stability", manghinhanhtimkiemsung.get(position).Stability);
                iten.putExtra("History_En", manghinhanhtimkiemsung.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanhtimkiemsung.get(position).History_Vi);

                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from "Timkiemsung" so callbacks stop once the view is destroyed.
        mData.child("Timkiemsung").removeEventListener(mListener);
    }
}
