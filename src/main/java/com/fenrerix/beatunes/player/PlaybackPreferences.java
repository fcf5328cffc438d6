/*
 * Builds the playback preferences panel and keeps its state. The panel holds an output device
 * list, a replay-gain mode combo box, a Last.fm account with a submission checkbox, sliders for
 * scan length and crossfade, and a hidden media-keys checkbox. The constructor first calls
 * initComponents to create the widgets, then sets localized texts, renderers and listeners; most
 * edits apply to the player and call application.storePreferences(). store writes the widget
 * values as child elements of an XML element, load reads them back into the widgets, and the
 * public getters read straight from the widgets. Last.fm authorization takes two steps: the button
 * fetches a token and opens the browser, then a window-focus listener trades that token for a
 * session when the preferences window regains focus, and removes itself.
 */
package com.fenrerix.beatunes.player;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audioplayer4j.AudioDevice;
import com.fenrerix.audioplayer4j.AudioDevices;
import com.fenrerix.audioplayer4j.device.DefaultAudioDevice;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.plaf.BeaTunesBorders;
import com.fenrerix.beatunes.plaf.BeaTunesListUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.swing.ComboBoxAutoCompletion;
import com.fenrerix.ubermusic.lastfm.LastFM;
import com.fenrerix.ubermusic.lastfm.LastFMException;
import com.fenrerix.ubermusic.lastfm.Session;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;

import nu.xom.Element;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Preference page whose Swing widgets are the only store of the playback settings; every getter
 * reads the current widget state rather than a separate copy.
 */
public class PlaybackPreferences implements ConfigurableComponent {

    private static final Logger logger = LoggerFactory.getLogger(PlaybackPreferences.class);

    private final BeaTunes application;
    /**
     * Backs audioDeviceList; filled from AudioDevices during construction and patched in place by
     * the device-change listener.
     */
    private final DefaultListModel<AudioDevice> audioDeviceModel;
    private JPanel panel;
    private JLabel volumeNormalizationLabel;
    private JComboBox<ReplayGain.Type> replayGainComboBox;
    private JList<AudioDevice> audioDeviceList;
    private JScrollPane audioDeviceScrollPane;
    private JLabel outputDeviceLabel;
    private JLabel lastFmLabel;
    private JCheckBox submitCheckBox;
    private JLabel accountLabel;
    private JLabel accountNameLabel;
    private JButton authorizeButton;
    private JLabel scanLengthLabel;
    private JSlider scanLengthSlider;
    private JLabel scanLengthValueLabel;
    private JLabel controlsLabel;
    private JCheckBox mediaKeysCheckBox;
    private JLabel crossfadeLabel;
    private JSlider crossfadeSlider;
    private JLabel crossfadeValueLabel;
    /**
     * Last.fm account name and session key, set only through updateLastFMAccount; both are null
     * until load or an authorization supplies them.
     */
    private String userName;
    private String sessionKey;
    /**
     * Added to the preferences window only while an authorization is pending; it removes itself
     * after one session request, whether that request succeeds or fails.
     */
    private final WindowAdapter authWindowListener;
    private final Icon icon;
    /**
     * Token of the pending Last.fm authorization, set by the authorize button and cleared by the
     * focus listener after its session attempt.
     */
    private String authToken;

    /**
     * initComponents must run first, because every later step configures the widgets it creates.
     */
    public PlaybackPreferences(final BeaTunes application) {
        initComponents();
        this.application = application;
        this.icon = application.getGrayIcon("playback_prefs.svg");
        // On Windows the grid's vertical gap becomes 5 pixels times the display scale factor, e.g.
        // 10 at a factor of 2.
        if (OperatingSystem.isWindows()) ((GridLayoutManager)panel.getLayout()).setVGap(5 * ImageFX.getScaleFactor());
        // list height
        audioDeviceScrollPane.setPreferredSize(new Dimension(300 * ImageFX.getScaleFactor(), 150 * ImageFX.getScaleFactor()));
        // The device list's scroll pane gets a one-pixel line border in the theme's dark border
        // color.
        final Border darkBorder = BorderFactory.createLineBorder(UICustomizer.getDarkBorder());
        audioDeviceScrollPane.setBorder(darkBorder);
        // replay gain combo box
        replayGainComboBox.setModel(new DefaultComboBoxModel<>(ReplayGain.Type.values()));
        // Shows localized names for NONE, ALBUM and TRACK; a null value also reads as None, and
        // any other constant falls back to its toString.
        replayGainComboBox.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                String str;
                if (value == null || value == ReplayGain.Type.NONE) {
                    str = application.localize("None");
                } else if (value == ReplayGain.Type.ALBUM) {
                    str = application.localize("Album_replay_gain");
                } else if (value == ReplayGain.Type.TRACK) {
                    str = application.localize("Track_replay_gain");
                } else {
                    str = value.toString();
                }
                return super.getListCellRendererComponent(list, str, index, isSelected, cellHasFocus);
            }
        });
        // getLabelSuffix supplies the colon in the form the current strings locale expects.
        volumeNormalizationLabel.setText(application.localize("Volume_Normalization")+getLabelSuffix());
        volumeNormalizationLabel.setToolTipText(application.localize("Changes_the_gain_of_"));
        // Each selection applies the new type to the player right away, when a player exists, and
        // then saves. setSelectedItem also fires action events, so the selections made in load run
        // this listener as well.
        replayGainComboBox.addActionListener(e -> {
            final PlayListPlayer player = application.getPlayer();
            if (player != null) player.setReplayGainType(getReplayGainType());
            application.storePreferences();
        });
        ComboBoxAutoCompletion.decorate(replayGainComboBox);
        // list ui
        this.audioDeviceList.setUI(new BeaTunesListUI(this.audioDeviceList));
        // outputs
        outputDeviceLabel.setText(application.localize("Output_Device")+getLabelSuffix());
        outputDeviceLabel.setToolTipText(application.localize("Output_device_used_for_playing_music_"));
        // The list starts with the devices AudioDevices reports at this moment, in the order it
        // returns them.
        audioDeviceModel = new DefaultListModel();
        for (final AudioDevice audioDevice: AudioDevices.getAudioDevices()) {
            audioDeviceModel.addElement(audioDevice);
        }
        // connect to model
        audioDeviceList.setModel(audioDeviceModel);
        // Rows show device names, and the two names "Built-in Output" and "Default" are swapped
        // for localized text. Unselected rows use a table cell border and alternate backgrounds:
        // even indices (0, 2, 4) take the list background, odd ones take Table.alternateRowColor.
        audioDeviceList.setCellRenderer(new DefaultListCellRenderer() {
            // Padding for selected rows in place of the table cell border: 1 pixel top and bottom,
            // 3 left and right, scaled, e.g. 2 and 6 at a factor of 2.
            private final Border DEFAULT_NO_FOCUS_BORDER = new EmptyBorder(1* ImageFX.getScaleFactor(), 3* ImageFX.getScaleFactor(), 1* ImageFX.getScaleFactor(), 3* ImageFX.getScaleFactor());
            @Override
            public Component getListCellRendererComponent(final JList list, Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                // The super call receives the display string instead of the device, so the label
                // shows the name or its localized form.
                if (value instanceof AudioDevice) value = ((AudioDevice)value).getName();
                if ("Built-in Output".equals(value)) {
                    value = application.localize("Built_in_output");
                } else if ("Default".equals(value)) {
                    value = application.localize("Default");
                }
                // The super call sets the selection colors first; the border and background below
                // then override its defaults.
                final Component cellRendererComponent = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (isSelected) {
                    setBorder(this.DEFAULT_NO_FOCUS_BORDER);
                } else {
                    setBorder(BeaTunesBorders.createTableCellBorder(index));
                    if (index % 2 == 0) {
                        setBackground(list.getBackground());
                    } else {
                        setBackground(UIManager.getColor("Table.alternateRowColor"));
                    }
                }
                return cellRendererComponent;
            }
        });
        // set default selection
        audioDeviceList.setSelectedValue(DefaultAudioDevice.getInstance(), true);
        // listen for new devices
        AudioDevices.addAudioDevicesListener((oldAudioDevices, newAudioDevices) -> {
            // Compares the old and new device arrays as sets, which relies on AudioDevice equals
            // and hashCode. Vanished devices are removed from the model and new ones appended at
            // the end. Devices in both arrays keep their place, so the selection survives unless
            // its own device left.
            final Set<AudioDevice> oldSet = new HashSet<>(Arrays.asList(oldAudioDevices));
            final Set<AudioDevice> newSet = new HashSet<>(Arrays.asList(newAudioDevices));
            for (final AudioDevice oldAudioDevice : oldSet) {
                if (!newSet.contains(oldAudioDevice)) {
                    audioDeviceModel.removeElement(oldAudioDevice);
                }
            }
            for (final AudioDevice newAudioDevice : newSet) {
                if (!oldSet.contains(newAudioDevice)) {
                    audioDeviceModel.addElement(newAudioDevice);
                }
            }
            // An index of -1 means nothing is selected, e.g. after the chosen device was removed.
            // Index 0 is also caught by this test, and the default device is then selected.
            if (audioDeviceList.getSelectedIndex() <= 0) {
                audioDeviceList.setSelectedValue(DefaultAudioDevice.getInstance(), true);
            }
        });
        // react on changed audio device selection
        audioDeviceList.addListSelectionListener(e -> {
            // A null value comes from a cleared selection and is ignored. If the player rejects
            // the device with IllegalArgumentException, the list goes back to the player's current
            // device and an error dialog is shown; that reselection runs this listener once more
            // with the current device.
            final AudioDevice newAudioDevice = audioDeviceList.getSelectedValue();
            if (newAudioDevice != null) {
                try {
                    application.getPlayer().setAudioDevice(newAudioDevice);
                } catch (final IllegalArgumentException exception) {
                    logger.error("Failed to change audio device to "+newAudioDevice, exception);
                    audioDeviceList.setSelectedValue(application.getPlayer().getAudioDevice(), true);
                    new MessageDialog(application.getMainWindow(), application.localize("Failed_to_switch_audiodevice", HTMLSupport.toHTML(MessageDialog.toErrorString(exception))), 0, -1).showDialog();
                }
            }
        });

        // Last.fm
        accountLabel.setText(application.localize("Account")+getLabelSuffix());
        accountLabel.setToolTipText(application.localize("Last_fm_account_name"));
        lastFmLabel.setText("Last.fm"+getLabelSuffix());
        submitCheckBox.setText(application.localize("Submit_played_songs_to_Last_fm"));
        submitCheckBox.setToolTipText(application.localize("Data_about_what_you_have_played_will_be_submitted_to_last_fm"));
        // Only saves; the checkbox value itself is read later through isSubmitSongsToLastFM.
        submitCheckBox.addActionListener(e -> getApplication().storePreferences());
        // controls
        controlsLabel.setText(application.localize("Controls")+getLabelSuffix());
        mediaKeysCheckBox.setText(application.localize("Enable_playback_control_via_media_keys"));
        mediaKeysCheckBox.setToolTipText(application.localize("Allow_beaTunes_to_react_to_"));
        // Runs only on user clicks, because setSelected does not fire action events; load calls
        // enableMediaKeys itself.
        mediaKeysCheckBox.addActionListener(e -> {
            if (mediaKeysCheckBox.isSelected()) enableMediaKeys();
            else disableMediaKeys();
        });
        // media key controls are hidden
        controlsLabel.setVisible(false);
        // The controls row stays hidden, but its checkbox value is still stored and loaded.
        mediaKeysCheckBox.setVisible(false);

        // Starts with no account: an empty name, the Authorize text on the button, and the submit
        // checkbox disabled until a user name is set.
        updateLastFMAccount(null, null);

        // The LastFM implementation is looked up once here and captured by both the focus listener
        // and the authorize action.
        final LastFM lastFM = getApplication().getPluginManager().getImplementation(LastFM.class);
        // define a listener to use locally, we will register it the moment we need it, i.e. after we started the auth process
        authWindowListener = new WindowAdapter() {
            @Override
            public void windowGainedFocus(final WindowEvent e) {
                // Runs on every focus gain while it is registered; the token check skips gains
                // that come with no pending authorization. On success the session name and key are
                // shown and saved; any exception, e.g. when access was not granted in the browser,
                // ends in an error dialog.
                if (authToken != null) {
                    if (logger.isDebugEnabled()) logger.debug("Trying to get session for token "+ authToken);
                    try {
                        final LastFM.Session session = lastFM.authGetSession(authToken);
                        updateLastFMAccount(session.getName(), session.getKey());
                        application.storePreferences();
                        if (logger.isDebugEnabled()) logger.debug("Success, we've got a session.");
                    } catch (final Exception exception) {
                        showAuthorizationError(exception);
                    } finally {
                        // The finally block always clears the token and unregisters, so each click
                        // leads to exactly one session request.
                        authToken = null;
                        final Window window = SwingUtilities.getWindowAncestor(getPreferenceView());
                        window.removeWindowFocusListener(authWindowListener);
                    }
                }
            }
        };
        // Order matters: the token is stored and the browser opened before the focus listener is
        // added, so the first focus gain after the user returns from the browser finds the token.
        // If any step throws, an error dialog is shown and the listener is not added.
        authorizeButton.addActionListener(e -> {
            try {
                authToken = lastFM.authGetToken();
                if (logger.isDebugEnabled()) logger.debug("Got token "+authToken);
                final URL authorizationURL = lastFM.getAuthorizationURL(authToken);
                Desktop.getDesktop().browse(authorizationURL.toURI());
                // we need to wait for the user to authorize beaTunes for a session. After we come back to focus, we would check for a session and
                // show an error if not
                final Window window = SwingUtilities.getWindowAncestor(getPreferenceView());
                window.addWindowFocusListener(authWindowListener);
            } catch (final Exception exception) {
                showAuthorizationError(exception);
            }
        });
        // scan length
        scanLengthLabel.setText(application.localize("Scan_Length")+getLabelSuffix());
        scanLengthLabel.setToolTipText(application.localize("Determines_how_many_seconds_of_each_song_are_"));
        scanLengthSlider.setToolTipText(application.localize("Determines_how_many_seconds_of_each_song_are_"));
        // The value label updates on every drag step, but preferences are saved only when
        // getValueIsAdjusting is false. That happens at the end of a drag or on a programmatic
        // setValue, so a drag doesn't save at every step.
        scanLengthSlider.addChangeListener(e -> {
            scanLengthValueLabel.setText(scanLengthSlider.getValue()+" "+application.localize("seconds"));
            if (!scanLengthSlider.getValueIsAdjusting()) application.storePreferences();
        });
        // Sets the first label from the slider's current value, e.g. 15 gives "15 " plus the
        // localized word for seconds; the listener fires only on later changes.
        scanLengthValueLabel.setText(scanLengthSlider.getValue()+" "+application.localize("seconds"));
        // crossfade length
        crossfadeLabel.setText(application.localize("Crossfade_Length")+getLabelSuffix());
        crossfadeLabel.setToolTipText(application.localize("Crossfade_Length"));
        crossfadeSlider.setToolTipText(application.localize("Crossfade_Length"));
        // Same pattern as the scan slider: the label tracks every step, and saving waits until the
        // drag ends.
        crossfadeSlider.addChangeListener(e -> {
            setCrossfadeLabelText(crossfadeSlider.getValue());
            if (!crossfadeSlider.getValueIsAdjusting()) application.storePreferences();
        });
        setCrossfadeLabelText(crossfadeSlider.getValue());
    }

    /**
     * Picks the label form for a crossfade length: 0 shows the localized Off text, 1 takes the
     * singular unit, and e.g. 7 shows "7 " plus the plural unit.
     */
    private void setCrossfadeLabelText(final int value) {
        if (value == 0) crossfadeValueLabel.setText(application.localize("Crossfade_Off"));
        else if (value == 1) crossfadeValueLabel.setText(value+" "+application.localize("second"));
        else crossfadeValueLabel.setText(value+" "+application.localize("seconds"));
    }

    private void disableMediaKeys() {
    }

    private void enableMediaKeys() {
    }

    /**
     * French typography puts a space before the colon, so a French strings locale gives " :" and
     * every other language gives ":".
     */
    private static String getLabelSuffix() {
        return Locale.FRENCH.getLanguage().equals(BeaTunes.STRINGS_LOCALE.getLanguage())?" :":":";
    }

    /**
     * For a LastFMException, the error code selects the key last_fm_<code>, e.g. code 4 looks up
     * last_fm_4. If the text returned still contains "last_fm", that is taken to mean no
     * translation exists, and the exception's toString is shown instead. The dialog is parented on
     * the preferences dialog.
     */
    private void showAuthorizationError(final Exception exception) {
        final String message;
        if (exception instanceof LastFMException) {
            final int error = ((LastFMException)exception).getError();
            message = application.localize("last_fm_"+error).contains("last_fm")?exception.toString():application.localize("last_fm_"+error);
        } else {
            message = exception.toString();
        }
        new MessageDialog(getApplication().getPreferencesDialog(),
                application.localize("Failed_to_authorize_beaTunes_X", message),
                JOptionPane.ERROR_MESSAGE,
                JOptionPane.DEFAULT_OPTION).showDialog();
    }

    /**
     * The only place that sets userName and sessionKey. It keeps the account label, the button
     * text and tooltip, and the submit checkbox's enabled state in step with them. A null or empty
     * name counts as no account; the key is stored as given.
     */
    private void updateLastFMAccount(final String userName, final String sessionKey) {
        this.userName = userName;
        this.sessionKey = sessionKey;
        final boolean userNameAvailable = userName != null && !userName.isEmpty();
        if (userNameAvailable) {
            accountNameLabel.setText(userName);
            authorizeButton.setText(application.localize("Change"));
            authorizeButton.setToolTipText(application.localize("Authorize_beaTunes_for_a_different_account"));
        } else {
            accountNameLabel.setText("");
            authorizeButton.setText(application.localize("Authorize"));
            authorizeButton.setToolTipText(application.localize("Authorize_beaTunes_to_submit_data_to_last_fm"));
        }
        submitCheckBox.setEnabled(userNameAvailable);
    }

    /**
     * The checkbox keeps its value while disabled and starts selected, so this can be true when no
     * account is set.
     */
    public boolean isSubmitSongsToLastFM() {
        return submitCheckBox.isSelected();
    }

    /**
     * Builds a new Session on each call from the stored key and name; the result is null only when
     * no key is stored, whatever the name is.
     */
    public Session getLastFMSession() {
        return sessionKey != null ? new Session(getApplication().getPluginManager().getImplementation(LastFM.class), sessionKey, userName) : null;
    }

    @Override
    public String getId() {
        return "playback";
    }

    @Override
    public JComponent getPreferenceView() {
        return panel;
    }

    @Override
    public Icon getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return getApplication().localize("Playback");
    }

    @Override
    public String getToolTip() {
        return getApplication().localize("Playback_settings");
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Null when the combo box has no selection.
     */
    public ReplayGain.Type getReplayGainType() {
        return (ReplayGain.Type) replayGainComboBox.getSelectedItem();
    }

    /**
     * Whole seconds from the slider, which ranges over 10 to 90.
     */
    public Duration getScanLength() {
        return Duration.ofSeconds(scanLengthSlider.getValue());
    }

    /**
     * Whole seconds from the slider, which ranges over 0 to 15; 0 means crossfade is off.
     */
    public Duration getCrossfadeLength() {
        return Duration.ofSeconds(crossfadeSlider.getValue());
    }

    /**
     * Drops any fraction of a second, and the slider clamps values outside 0..15, e.g. 20 seconds
     * selects 15. The change listener then updates the label and saves.
     */
    public void setCrossfadeLength(final Duration length) {
        crossfadeSlider.setValue((int)length.toSeconds());
    }

    /**
     * Falls back to the default device when nothing is selected, so the result is never null.
     */
    public AudioDevice getAudioDevice() {
        final AudioDevice audioDevice = audioDeviceList.getSelectedValue();
        return audioDevice!=null?audioDevice:DefaultAudioDevice.getInstance();
    }

    /**
     * Selecting the device also fires the list's selection listener, which switches the player. A
     * device that is not in the list leaves the selection unchanged, but preferences are saved
     * anyway.
     */
    public void setAudioDevice(final AudioDevice audioDevice) {
        this.audioDeviceList.setSelectedValue(audioDevice, true);
        this.application.storePreferences();
    }

    /**
     * Outside listeners get the same selection events as the listener that switches the player's
     * device.
     */
    public void addAudioDeviceListener(final ListSelectionListener listener) {
        audioDeviceList.addListSelectionListener(listener);
    }

    /**
     * Appends children to bean in a fixed order. First comes replaygain with the type's text, then
     * device only when one is selected, then lastfm only when both name and key exist. After that
     * come scan/length and crossfade/length in whole seconds, and controls/mediakeys as true or
     * false. For example, a scan value of 30 produces <scan><length>30</length></scan>.
     */
    @Override
    public void store(final Element bean) {
        // replay gain
        final Element replayGain = new Element("replaygain");
        // load parses this text with ReplayGain.Type.valueOf, so it must match a constant's name.
        replayGain.appendChild(replayGainComboBox.getSelectedItem().toString());
        bean.appendChild(replayGain);
        // output device
        if (audioDeviceList.getSelectedValue() != null) {
            final Element outputEl = new Element("device");
            bean.appendChild(outputEl);
            // The device is stored by name only; load matches that name against the devices
            // present at that time.
            outputEl.appendChild(audioDeviceList.getSelectedValue().getName());
        }
        // last.fm
        if (userName != null && sessionKey != null) {
            final Element lastFMEl = new Element("lastfm");
            final Element userEl = new Element("user");
            final Element sessionEl = new Element("session");
            final Element submitEl = new Element("submit");
            // The submit flag is written as the text true or false, which load reads with
            // Boolean.valueOf.
            submitEl.appendChild(Boolean.valueOf(submitCheckBox.isSelected()).toString());
            userEl.appendChild(userName);
            sessionEl.appendChild(sessionKey);
            lastFMEl.appendChild(userEl);
            lastFMEl.appendChild(sessionEl);
            lastFMEl.appendChild(submitEl);
            bean.appendChild(lastFMEl);
        }
        // scan length
        final Element scanEl = new Element("scan");
        final Element lengthEl = new Element("length");
        lengthEl.appendChild(""+scanLengthSlider.getValue());
        scanEl.appendChild(lengthEl);
        bean.appendChild(scanEl);
        // crossfade length
        final Element crossfadeEl = new Element("crossfade");
        final Element crossfadeLengthEl = new Element("length");
        crossfadeLengthEl.appendChild(""+crossfadeSlider.getValue());
        crossfadeEl.appendChild(crossfadeLengthEl);
        bean.appendChild(crossfadeEl);
        // controls
        final Element controlsEl = new Element("controls");
        final Element mediaKeysEl = new Element("mediakeys");
        mediaKeysEl.appendChild(Boolean.valueOf(mediaKeysCheckBox.isSelected()).toString());
        controlsEl.appendChild(mediaKeysEl);
        bean.appendChild(controlsEl);
    }

    /**
     * A thin wrapper around the XOM lookup; it returns null when bean has no child of that name.
     */
    private static Element getFirstChildElement(final Element parent, final String name) {
        return parent.getFirstChildElement(name);
    }

    /**
     * Missing sections reset only replay gain (to NONE), the device (to the default) and crossfade
     * (to 0); a missing lastfm, scan or controls section leaves its widgets as they are.
     * Selections made here fire the widgets' listeners, which apply values to the player and save.
     */
    @Override
    public void load(final Element bean) {
        Element element = getFirstChildElement(bean, "replaygain");
        if (element != null) {
            // Surrounding whitespace is stripped before the name is parsed.
            replayGainComboBox.setSelectedItem(ReplayGain.Type.valueOf(element.getValue().strip()));
        }
        else {
            replayGainComboBox.setSelectedItem(ReplayGain.Type.NONE);
        }
        // output device
        element = getFirstChildElement(bean, "device");
        if (element != null) {
            // Every device whose name matches is selected in turn, so the last match wins. If none
            // matches and nothing was selected before, the default device is chosen; an earlier
            // selection is otherwise kept.
            final String deviceName = element.getValue().strip();
            // find audio device
            for (final AudioDevice audioDevice: AudioDevices.getAudioDevices()) {
                if (audioDevice.getName().equals(deviceName)) {
                    this.audioDeviceList.setSelectedValue(audioDevice, true);
                }
            }
            if (this.audioDeviceList.getSelectedValue() == null) this.audioDeviceList.setSelectedValue(DefaultAudioDevice.getInstance(), true);
        } else {
            this.audioDeviceList.setSelectedValue(DefaultAudioDevice.getInstance(), true);
        }
        // last.fm
        Element lastFMEl = getFirstChildElement(bean, "lastfm");
        if (lastFMEl != null) {
            // The user and session children are read as required; only submit may be absent, and
            // then the box is left unchecked.
            final Element userEl = getFirstChildElement(lastFMEl, "user");
            final Element sessionEl = getFirstChildElement(lastFMEl, "session");
            // the submit element may be missing, hence null is possible
            final Element submitEl = getFirstChildElement(lastFMEl, "submit");
            // Going through updateLastFMAccount also enables the submit checkbox whenever the
            // stored name is not empty.
            updateLastFMAccount(userEl.getValue().strip(), sessionEl.getValue().strip());
            submitCheckBox.setSelected(submitEl != null && Boolean.valueOf(submitEl.getValue().strip()));
        }
        // scan length
        final Element scanEl = getFirstChildElement(bean, "scan");
        if (scanEl != null) {
            final Element lengthEl = getFirstChildElement(scanEl, "length");
            if (lengthEl != null) {
                try {
                    // Text that isn't a number is logged and the slider keeps its value; numbers
                    // outside 10..90 are clamped by the slider.
                    scanLengthSlider.setValue(Integer.parseInt(lengthEl.getValue().strip()));
                } catch (final Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        // crossfade length
        final Element crossfadeEl = getFirstChildElement(bean, "crossfade");
        if (crossfadeEl != null) {
            final Element crossfadeLengthElement = getFirstChildElement(crossfadeEl, "length");
            if (crossfadeLengthElement != null) {
                try {
                    // A bad number is logged and ignored here as well; the slider clamps values to
                    // 0..15.
                    crossfadeSlider.setValue(Integer.parseInt(crossfadeLengthElement.getValue().strip()));
                } catch (final Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        } else {
            // A bean with no crossfade section means crossfade is off.
            crossfadeSlider.setValue(0);
        }
        // media keys
        final Element controlsEl = getFirstChildElement(bean, "controls");
        if (controlsEl != null) {
            final Element mediaKeysEl = getFirstChildElement(controlsEl, "mediakeys");
            // A missing mediakeys child, or any text other than true, means disabled.
            final boolean mediaKeys = mediaKeysEl != null && Boolean.valueOf(mediaKeysEl.getValue().strip());
            final boolean oldState = this.mediaKeysCheckBox.isSelected();
            this.mediaKeysCheckBox.setSelected(mediaKeys);
            // Only a change from unchecked to checked calls enableMediaKeys; turning the box off
            // during load just unchecks it, with no call to disableMediaKeys.
            if (oldState != mediaKeys && mediaKeys) enableMediaKeys();
        }
    }

    /**
     * Creates every widget on an 8-row, 5-column grid with 10-pixel insets and 5-pixel gaps. Row 7
     * holds a spacer that takes up extra height. Rows 0 to 6 hold, in order: devices, volume
     * normalization, controls, crossfade, scan length, the Last.fm account, and the submit
     * checkbox. The constructor later replaces these texts with localized ones.
     */
    private void initComponents() {
        panel = new JPanel();
        panel.setLayout(new GridLayoutManager(8, 5, new Insets(10, 10, 10, 10), 5, 5));
        panel.setOpaque(false);
        final Spacer spacer1 = new Spacer();
        panel.add(spacer1, new GridConstraints(7, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        outputDeviceLabel = new JLabel();
        outputDeviceLabel.setText("Output Device:");
        panel.add(outputDeviceLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        audioDeviceScrollPane = new JScrollPane();
        panel.add(audioDeviceScrollPane, new GridConstraints(0, 1, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        audioDeviceList = new JList();
        // Mode 0 is single selection, so getSelectedValue names the one output device.
        audioDeviceList.setSelectionMode(0);
        audioDeviceScrollPane.setViewportView(audioDeviceList);
        volumeNormalizationLabel = new JLabel();
        volumeNormalizationLabel.setText("Volume Normalization:");
        panel.add(volumeNormalizationLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replayGainComboBox = new JComboBox();
        replayGainComboBox.setOpaque(false);
        panel.add(replayGainComboBox, new GridConstraints(1, 1, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        lastFmLabel = new JLabel();
        lastFmLabel.setText("Last.fm:");
        panel.add(lastFmLabel, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        submitCheckBox = new JCheckBox();
        submitCheckBox.setOpaque(false);
        // Submission starts checked, but it stays disabled until an account name is set.
        submitCheckBox.setSelected(true);
        submitCheckBox.setText("Submit played songs to Last.fm");
        panel.add(submitCheckBox, new GridConstraints(6, 1, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        accountLabel = new JLabel();
        accountLabel.setText("Account:");
        panel.add(accountLabel, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        accountNameLabel = new JLabel();
        accountNameLabel.setText("");
        panel.add(accountNameLabel, new GridConstraints(5, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        authorizeButton = new JButton();
        authorizeButton.setOpaque(false);
        authorizeButton.setRolloverEnabled(true);
        authorizeButton.setText("Authorize");
        panel.add(authorizeButton, new GridConstraints(5, 3, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        scanLengthLabel = new JLabel();
        scanLengthLabel.setText("Scan Playback Length:");
        panel.add(scanLengthLabel, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        // Scan length runs from 10 to 90 seconds, with ticks every 5 and major ticks every 10; it
        // starts at 15.
        scanLengthSlider = new JSlider();
        scanLengthSlider.setMajorTickSpacing(10);
        scanLengthSlider.setMaximum(90);
        scanLengthSlider.setMinimum(10);
        scanLengthSlider.setMinorTickSpacing(5);
        scanLengthSlider.setOpaque(false);
        scanLengthSlider.setPaintTicks(true);
        scanLengthSlider.setPaintTrack(true);
        scanLengthSlider.setSnapToTicks(true);
        scanLengthSlider.setValue(15);
        panel.add(scanLengthSlider, new GridConstraints(4, 1, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        scanLengthValueLabel = new JLabel();
        scanLengthValueLabel.setText(" 15 seconds");
        panel.add(scanLengthValueLabel, new GridConstraints(4, 4, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        controlsLabel = new JLabel();
        controlsLabel.setText("Controls:");
        panel.add(controlsLabel, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        mediaKeysCheckBox = new JCheckBox();
        mediaKeysCheckBox.setOpaque(false);
        mediaKeysCheckBox.setSelected(false);
        mediaKeysCheckBox.setText("Enable playback control via media keys");
        panel.add(mediaKeysCheckBox, new GridConstraints(2, 1, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        crossfadeLabel = new JLabel();
        crossfadeLabel.setText("Crossfade:");
        panel.add(crossfadeLabel, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        // Crossfade runs from 0 to 15 seconds in one-second ticks and starts at 0, which means
        // off.
        crossfadeSlider = new JSlider();
        crossfadeSlider.setMajorTickSpacing(10);
        crossfadeSlider.setMaximum(15);
        crossfadeSlider.setMinimum(0);
        crossfadeSlider.setMinorTickSpacing(1);
        crossfadeSlider.setOpaque(false);
        crossfadeSlider.setPaintTicks(true);
        crossfadeSlider.setPaintTrack(true);
        crossfadeSlider.setSnapToTicks(true);
        crossfadeSlider.setValue(0);
        panel.add(crossfadeSlider, new GridConstraints(3, 1, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        crossfadeValueLabel = new JLabel();
        crossfadeValueLabel.setText(" 15 seconds");
        panel.add(crossfadeValueLabel, new GridConstraints(3, 4, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /** @noinspection ALL */
    public JComponent $$$getRootComponent$$$() {
        // The same panel that getPreferenceView returns.
        return panel;
    }

}
