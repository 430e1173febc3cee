package com.peldavo.nplayer.widget.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.peldavo.common.widget.NavigationLayout;
import com.peldavo.nplayer.sdk.R;

/**
 * Opens the aspect ratio page, a list of ten presets that reflects the player's current ratio.
 */
final class ScreenSettingView$3 implements View.OnClickListener {
    final ScreenSettingView screenSettingView;

    ScreenSettingView$3(ScreenSettingView screenSettingView) {
        this.screenSettingView = screenSettingView;
    }

    @Override
    public final void onClick(View view) {
        NavigationLayout navigationLayout = screenSettingView.navigationLayout;
        NavigationLayout.Page ratioMenu = NavigationLayout.createPage(screenSettingView.getContext(), R.layout.screen_ratio_menu);
        screenSettingView.navigationLayout.pushPage(ratioMenu);
        ListView listView = (ListView) ratioMenu.getView().findViewById(R.id.list_view);
        double h = screenSettingView.videoViewControl.getAspectRatioHeight();
        double w = screenSettingView.videoViewControl.getAspectRatioWidth();
        AspectRatioAdapter adapter = new AspectRatioAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ScreenSettingView$3$1(this, adapter));
    }

    /**
     * Checks the preset equal to the stored width and height. It keeps its own copy, updated
     * through setAspectRatio, rather than asking the player on each row.
     */
    final class AspectRatioAdapter extends BaseAdapter {
        private  double aspectRatioHeight;
        private  double aspectRatioWidth;

        /**
         * Starts from the player's current ratio, so the right row is checked on first show.
         */
        public AspectRatioAdapter() {
            aspectRatioHeight = screenSettingView.videoViewControl.getAspectRatioHeight();
            aspectRatioWidth = screenSettingView.videoViewControl.getAspectRatioWidth();
        }

        /**
         * Takes the width first, as videoViewControl.setAspectRatio does. It only updates state,
         * and the caller must invalidate the list afterwards.
         */
        public final void setAspectRatio(double width, double height) {
            aspectRatioWidth = width;
            aspectRatioHeight = height;
        }

        @Override
        public final int getCount() {
            // Fixed row count. It must agree with the positions handled in the item click
            // listener.
            return 10;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0L;
        }

        @Override
        public final View getView(int position,  View convertView,  ViewGroup parent) {
            SettingItemView settingItemView;
            if (convertView != null) {
                settingItemView = (SettingItemView) convertView;
            } else {
                settingItemView = new SettingItemView(screenSettingView.getContext());
            }
            // Reset first, because a recycled row may still carry the check from another position.
            settingItemView.getCheckBox().setChecked(false);
            switch (position) {
                case 0: {
                    settingItemView.getNameView().setText(screenSettingView.getContext().getString(R.string.default_value));
                    // Matching is by exact equality, so only values set from the same literals as
                    // the click listener match. Any other stored ratio leaves every row unchecked.
                    if (aspectRatioWidth == 0 && aspectRatioHeight == 0) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }

                case 1: {
                    settingItemView.getNameView().setText("1:1");

                    if (aspectRatioWidth == 1 && aspectRatioHeight == 1) {
                        settingItemView.getCheckBox().setChecked(true);
                    }
                    break;

                }

                case 2: {
                    settingItemView.getNameView().setText("3:2");

                    if (aspectRatioWidth == 3 && aspectRatioHeight == 2) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }

                case 3: {
                    settingItemView.getNameView().setText("4:3");

                    if (aspectRatioWidth == 4 && aspectRatioHeight == 3) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }

                case 4: {
                    settingItemView.getNameView().setText("5:3");

                    if (aspectRatioWidth == 5 && aspectRatioHeight == 3) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }

                case 5: {
                    settingItemView.getNameView().setText("16:9");

                    if (aspectRatioWidth == 16 && aspectRatioHeight == 9) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }

                case 6: {
                    settingItemView.getNameView().setText("1.618:1");

                    if (aspectRatioWidth == 1.618f && aspectRatioHeight == 1) {
                        settingItemView.getCheckBox().setChecked(true);
                    }
                    break;

                }

                case 7: {
                    settingItemView.getNameView().setText("1.85:1");

                    if (aspectRatioWidth == 1.85f && aspectRatioHeight == 1) {
                        settingItemView.getCheckBox().setChecked(true);
                    }
                    break;

                }

                case 8: {
                    settingItemView.getNameView().setText("2.39:1");

                    if (aspectRatioWidth == 2.39f && aspectRatioHeight == 1) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }

                case 9: {
                    settingItemView.getNameView().setText("32:9");

                    if (aspectRatioWidth == 32 && aspectRatioHeight == 9) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }

                case 10: {
                    settingItemView.getNameView().setText("18.5:9");

                    if (aspectRatioWidth == 18.5 && aspectRatioHeight == 9) {
                        settingItemView.getCheckBox().setChecked(true);
                    }

                    break;
                }
            }

            // Disabled and unfocusable so the check box takes neither touch nor focus, and the row
            // click reaches the ListView's item listener.
            settingItemView.getCheckBox().setEnabled(false);
            settingItemView.getCheckBox().setFocusable(false);

            return settingItemView;
        }
    }
}
