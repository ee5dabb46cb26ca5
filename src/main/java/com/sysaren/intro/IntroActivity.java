/*
 * Walks the user through four intro steps, each with a Lottie animation and a title, using back
 * and next buttons, and offers a login button on the last step. position is the single shared
 * index into two parallel lists, one of animation resources and one of titles. Every move changes
 * position, loads and plays the matching animation, and then calls check, which updates button
 * visibility, the intro pager and the row of step dots.
 */
package com.sysaren.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.sysaren.R;
import com.sysaren.databinding.ActivityIntrosBinding;
import com.sysaren.pages.LoginActivity;
import com.sysaren.pages.ThemeApp;

import java.util.ArrayList;
import java.util.Locale;

public class IntroActivity extends AppCompatActivity {
    ActivityIntrosBinding binding;

    /**
     * Animation resources and titles are parallel lists: index i in one matches index i in the
     * other, so both must hold the same number of entries.
     */
    private ArrayList<Integer> listLottiId = new ArrayList<>();
    private ArrayList<String> listLottiStr = new ArrayList<>();
    private Integer position = 0;
    public static MutableLiveData<Integer> introMuTableLiveData = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intros);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        init();

    }

    /**
     * With four steps, position 0 shows only next; positions 1 and 2 show back and next; position
     * 3 hides back and next and shows the login button.
     */
    private void check() {
        if (position == listLottiId.size() - 1) {
            binding.btnLoginApp.setVisibility(View.VISIBLE);
        } else {
            binding.btnLoginApp.setVisibility(View.GONE);
        }
        if (position == listLottiId.size() - 1) {
            binding.nexStep.setVisibility(View.GONE);
        } else {
            binding.nexStep.setVisibility(View.VISIBLE);
        }
        if (position != listLottiId.size() - 1 && position != 0) {
            binding.backStep.setVisibility(View.VISIBLE);
        } else {
            binding.backStep.setVisibility(View.GONE);
        }
        // The intro pager shows the current step's animation with its title.
        binding.intro.setLottiFiles(listLottiId, position, listLottiStr);


        // The dots are rebuilt from scratch on each call, so existing ones are removed first or
        // the row would grow on every step change.
        binding.linearSteps.removeAllViews();

        // One dot per step; only the dot whose index equals position gets the filled drawable.
        for (int i = 0; i < listLottiId.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.util_step, null);
            ImageView stepDot = view.findViewById(R.id.step);
            if (position == i) {

                stepDot.setImageDrawable(getDrawable(R.drawable.background_step_f));
            } else {
                stepDot.setImageDrawable(getDrawable(R.drawable.background_step));
            }
            binding.linearSteps.addView(view);
        }

    }

    /**
     * Both lists must be filled before the first animation is set and check runs, since both read
     * them by position.
     */
    private void init() {
        binding.btnLoginApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IntroActivity.this, LoginActivity.class));
            }
        });
        listLottiStr = new ArrayList<>();
        listLottiStr.add(0, getString(R.string.titleStep1));
        listLottiStr.add(1, getString(R.string.titleStep2));
        listLottiStr.add(2, getString(R.string.titleStep3));
        listLottiStr.add(3, getString(R.string.titleStep4));
        listLottiId = new ArrayList<>();
        listLottiId.add(0, R.raw.step1);
        listLottiId.add(1, R.raw.step2);
        listLottiId.add(2, R.raw.step3);
        listLottiId.add(3, R.raw.step4);
        binding.animationView.setAnimation(listLottiId.get(position));
        binding.animationView.playAnimation();
        check();
        binding.backStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button is visible only when position is neither 0 nor the last index,
                // so the decrement never goes below 0.
                position--;
                binding.animationView.setAnimation(listLottiId.get(position));
                binding.animationView.playAnimation();
                check();
            }
        });
        binding.nexStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button is hidden on the last step, so the increment stays within the
                // list.
                position++;
                binding.animationView.setAnimation(listLottiId.get(position));
                binding.animationView.playAnimation();
                check();
            }
        });
    }

    /**
     * Finishes the activity after the default back handling so the intro is closed rather than
     * kept in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
