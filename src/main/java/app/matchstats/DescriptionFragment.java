/*
 * Shows one stat page from a string argument rendered through Html.fromHtml; a missing argument
 * bundle or value leaves the text view empty.
 */
package app.matchstats;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadenia.livescroeboard.R;

/**
 * One stat's page: shows the "webViewData" argument, plain text or HTML.
 */
public class DescriptionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_description, container, false);
        // The value is read with getSerializable and cast, so a non-String stored under
        // "webViewData" would throw ClassCastException.
        String data = getArguments() == null ? null : (String) getArguments().getSerializable("webViewData");
        ((TextView) rootView.findViewById(R.id.description)).setText(data == null ? "" : Html.fromHtml(data));
        return rootView;
    }
}
