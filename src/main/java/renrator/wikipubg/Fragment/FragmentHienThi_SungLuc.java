/*
 * Lists pistol entries from the "Sungluc" node of the Firebase Realtime Database in a grid, under
 * two collapsible text sections and a banner ad. onCreateView inflates the layout, sets the
 * sections open, and attaches a child listener. That listener appends each database child to a
 * list captured by the grid's click handler, and rebuilds the adapter over it. A tap opens
 * Hienthi_Info_VuKhi with the chosen entry's fields as extras. onDestroyView removes the listener
 * stored in mListener, which only exists after onCreateView has run.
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
import android.widget.TextView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.AdapterHienThi_SungLuc;
import renrator.wikipubg.Class.Vukhi_sungong.SungLuc;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_SungLuc extends Fragment {
    /**
     * Paired header labels per section: "tru" is visible while its body is shown, "cong" while it
     * is hidden. The click handlers swap them so only one of each pair is on screen.
     */
    TextView tv_tdsummary_sungluc_cong,tv_tdsummary_sungluc_tru,tv_sumary_sungluc,
            tv_guide_sungluc,tv_tdguide_sungluc_cong,tv_tdguide_sungluc_tru;
    ExpandableHeightGridView gr_hienthi_sungluc;
    AdView maAdView_sungluc;
    /**
     * Overwritten with a new adapter every time a child arrives.
     */
    AdapterHienThi_SungLuc adapter = null;
    DatabaseReference mData;
    /**
     * Holds the registered listener so it can be removed from "Sungluc" when the view is
     * destroyed.
     */
    ChildEventListener mListener;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_sungluc,container,false);
        // Lives only as long as this view. Re-creating the view starts an empty list that Firebase
        // refills by replaying existing children.
        final ArrayList<SungLuc> manghinhanh_sungluc = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_sungluc = view.findViewById(R.id.gr_hienthi_sungluc);
        tv_sumary_sungluc = view.findViewById(R.id.tv_summary_sungluc);
        tv_tdsummary_sungluc_cong = view.findViewById(R.id.tv_tdsummary_sungluc_cong);
        tv_tdsummary_sungluc_tru = view.findViewById(R.id.tv_tdsummary_sungluc_tru);
        tv_guide_sungluc = view.findViewById(R.id.tv_guide_sungluc);
        tv_tdguide_sungluc_cong = view.findViewById(R.id.tv_tdguide_sungluc_cong);
        tv_tdguide_sungluc_tru = view.findViewById(R.id.tv_tdguide_sungluc_tru);
        // Both sections begin expanded, with the "cong" labels gone.
        tv_tdsummary_sungluc_tru.setVisibility(View.VISIBLE);
        tv_sumary_sungluc.setVisibility(View.VISIBLE);
        tv_tdsummary_sungluc_cong.setVisibility(View.GONE);
        tv_tdguide_sungluc_tru.setVisibility(View.VISIBLE);
        tv_guide_sungluc.setVisibility(View.VISIBLE);
        tv_tdguide_sungluc_cong.setVisibility(View.GONE);



        maAdView_sungluc = view.findViewById(R.id.adView_sungluc);
        // The banner loads a default request each time the view is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_sungluc.loadAd(adRequest);
        tv_tdsummary_sungluc_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping "tru" hides the summary body and shows "cong" in its place.
                tv_tdsummary_sungluc_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_sungluc_tru.setVisibility(View.GONE);
                tv_sumary_sungluc.setVisibility(View.GONE);

            }
        });
        tv_tdsummary_sungluc_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping "cong" reopens the summary, returning to the start state.
                tv_tdsummary_sungluc_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_sungluc_cong.setVisibility(View.GONE);
                tv_sumary_sungluc.setVisibility(View.VISIBLE);
            }
        });

        tv_tdguide_sungluc_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide section toggles in the same way, with its own labels and body.
                tv_tdguide_sungluc_cong.setVisibility(View.VISIBLE);
                tv_tdguide_sungluc_tru.setVisibility(View.GONE);
                tv_guide_sungluc.setVisibility(View.GONE);
            }
        });

        tv_tdguide_sungluc_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungluc_tru.setVisibility(View.VISIBLE);
                tv_tdguide_sungluc_cong.setVisibility(View.GONE);
                tv_guide_sungluc.setVisibility(View.VISIBLE);
            }
        });

        mListener = mData.child("Sungluc").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Runs once per existing child at attach time and once per later addition. The
                // deserialized SungLuc is copied field by field into a new SungLuc at the end of
                // the list, which keeps grid order equal to arrival order.
                SungLuc sungluc = dataSnapshot.getValue(SungLuc.class);
                manghinhanh_sungluc.add(new SungLuc(sungluc.Ten,sungluc.Link,sungluc.Dame,sungluc.Ammo,
                        sungluc.Attachment,sungluc.Firerate,sungluc.Magazine,sungluc.Range,sungluc.Stability,
                        sungluc.History_En,sungluc.History_Vi));
                // Rather than reusing one adapter, a new one is created over the full list and set
                // on the grid each time. The following notify then redraws it.
                adapter = new AdapterHienThi_SungLuc(getActivity(),R.layout.custom_layout_hienthisungluc, manghinhanh_sungluc);
                gr_hienthi_sungluc.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // Edits, deletions, reorders and read errors are not handled. Those changes do not
            // reach the list until the view is rebuilt.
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

        gr_hienthi_sungluc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Chuyển màn hình và Gửi dữ liệu lên màn hình thông tin vũ khí
                Intent iten = new Intent(getActivity(),Hienthi_Info_VuKhi.class);
                // The clicked position indexes the list backing the adapter, so it selects the
                // entry shown in that cell. "Ten_Vi" receives the same Ten value as "Ten".
                iten.putExtra("Ten",manghinhanh_sungluc.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_sungluc.get(position).Ten);
                iten.putExtra("Link",manghinhanh_sungluc.get(position).Link);
                iten.putExtra("Dame",manghinhanh_sungluc.get(position).Dame);
                iten.putExtra("Ammo",manghinhanh_sungluc.get(position).Ammo);
                iten.putExtra("Attachment",manghinhanh_sungluc.get(position).Attachment);
                iten.putExtra("Firerate",manghinhanh_sungluc.get(position).Firerate);
                iten.putExtra("Magazine",manghinhanh_sungluc.get(position).Magazine);
                iten.putExtra("Range",manghinhanh_sungluc.get(position).Range);
                iten.putExtra("Stability",manghinhanh_sungluc.get(position).Stability);
                iten.putExtra("History_En",manghinhanh_sungluc.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_sungluc.get(position).History_Vi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener from the same "Sungluc" path ends callbacks that would otherwise
        // keep adding to a list tied to a destroyed view. The path must match the attach call
        // exactly.
        mData.child("Sungluc").removeEventListener(mListener);
    }
}
