/*
 * Shows a list of mentors fetched from the server, with a spinner and pull-to-refresh.
 * onCreateView sets up an empty list, the adapter and the refresh listener, then calls
 * getListMentor, which is also the refresh callback. getListMentor shows the spinner, sends a GET
 * with the stored token, then rebuilds the shared list from the response's data.items array and
 * notifies the adapter. Both the success and error callbacks hide the spinner and stop the refresh
 * animation, so the screen never stays in a loading state after a reply.
 */
package com.sysaren.explorer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.databinding.FragmentListMentorBinding;
import com.sysaren.explorer.adapters.ListMentorAdapter;
import com.sysaren.explorer.instances.MentorItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MentorListFragment extends Fragment {
    /**
     * View binding inflated in onCreateView. The network callbacks use it, so they assume the view
     * still exists when the reply arrives.
     */
    FragmentListMentorBinding binding;
    /**
     * Backing list given to the adapter. getListMentor clears and refills this list, then notifies
     * the adapter.
     */
    List<MentorItem> mentorItemList;
    ListMentorAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListMentorBinding.inflate(inflater, container, false);
        // A fresh empty list on every view creation, so the first frame shows no rows until the
        // request returns.
        mentorItemList = new ArrayList<>();
        adapter = new ListMentorAdapter(getContext(), mentorItemList);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        binding.mentorListRv.addItemDecoration(dividerItemDecoration);

        binding.mentorListRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A swipe runs the same loader as the first load. The callbacks call setRefreshing(false)
        // to stop the swipe indicator.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListMentor();
            }
        });

        getListMentor();


        return binding.getRoot();
    }

    /**
     * Loads the mentors and replaces the list contents. Calls can overlap if the user swipes
     * during a load, and each reply clears and refills the same list.
     */
    void getListMentor() {
        binding.kit.setVisibility(View.VISIBLE);
        // The x-api-key header comes from the saved "Token" preference. If nothing is saved, an
        // empty string is sent.
        AndroidNetworking.get("https://api.app.example/api/mentor/getMentors")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared before the status check, so a reply whose status is false leaves
                        // the list empty.
                        mentorItemList.clear();
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    MentorItem item = new MentorItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("id"));
                                    item.setAvatar(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("avatar"));
                                    item.setClassName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("class"));
                                    // The display name joins firstName and lastName with one
                                    // space. firstName "A" and lastName "B" give "A B". A missing
                                    // lastName gives "A " because optString returns "" for absent
                                    // keys.
                                    item.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("firstName") + " "
                                            + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("lastName"));

                                    mentorItemList.add(item);
                                }

                                // The empty-state view is hidden only when at least one item
                                // arrived.
                                binding.noData.setVisibility(View.GONE);

                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }


                        // Runs for every reply, including a false status, so the view always
                        // matches the cleared or refilled list.
                        adapter.notifyDataSetChanged();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request leaves the list and the empty-state view as they were.
                        // It only ends the loading indicators.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });

    }


}
