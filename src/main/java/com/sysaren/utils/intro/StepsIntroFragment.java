package com.sysaren.utils.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sysaren.databinding.StepsIntroBinding;

/**
 * One intro page: plays the Lottie animation of the given raw resource and shows its caption.
 * The values travel in the arguments, so a page rebuilt by the pager shows the same content. The
 * page position is not needed for that.
 */
public class StepsIntroFragment extends Fragment {
    private static final String ARG_LOTTIE = "lottie";
    private static final String ARG_TEXT = "text";

    StepsIntroBinding binding;

    public static Fragment newInstance(int position, Integer lottie, String text) {
        Bundle args = new Bundle();
        args.putInt(ARG_LOTTIE, lottie);
        args.putString(ARG_TEXT, text);

        StepsIntroFragment fragment = new StepsIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StepsIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.animationView.setAnimation(requireArguments().getInt(ARG_LOTTIE));
        binding.animationView.playAnimation();
        binding.title.setText(requireArguments().getString(ARG_TEXT));
    }
}
