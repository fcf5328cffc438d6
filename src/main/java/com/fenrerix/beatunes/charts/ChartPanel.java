/*
 * Shows a grid of up to 70 top-selling Amazon items for one browse node, fetched on a single
 * background thread and refreshed every hour. The constructor builds a scroll pane around the
 * panel, with a title and fullscreen toggle as its header, and colours them for the current theme.
 * The first call to getComponent runs init, which calls fetch. fetch shows a loading label,
 * cancels any earlier run and submits the Fetcher. The Fetcher pages through search results,
 * builds one ChartEntry per usable item, sorts and de-duplicates them by sales rank, and replaces
 * the grid's contents on the event thread after every page.
 */
package com.fenrerix.beatunes.charts;

import com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview;
import com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors;
import com.amazon.webservices.awseCommerceService.ItemAttributesDocument.ItemAttributes;
import com.amazon.webservices.awseCommerceService.ItemDocument.Item;
import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse;
import com.amazon.webservices.awseCommerceService.ItemsDocument.Items;
import com.fenrerix.amazon.Amazon;
import com.fenrerix.amazon.BrowseNode;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DetailView;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.standard.ChartsFullscreenAction;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.GradientBackgroundTheme;
import com.fenrerix.beatunes.plaf.LeopardTheme;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Panel that displays a chart on amazon.com. The chart includes a graphical chart,
 * detailed information on and links to amazon.com.
 *
 * @see com.fenrerix.amazon.BrowseNode
 *
 */
public class ChartPanel extends JPanel implements DetailView, ApplicationComponent<BeaTunes> {

    private static final Logger log = LoggerFactory.getLogger(ChartPanel.class);

    /**
     * Reloaded whenever ImageFX reports a change of the content scale factor, so getIcon returns
     * the image for the current scale.
     */
    private Icon icon;
    private BrowseNode browseNode;
    /**
     * One Runnable instance is reused for every submission; it keeps no state between runs, so
     * each run starts from an empty entry list.
     */
    private Fetcher fetcher;
    private BeaTunes application;
    /**
     * Caps the number of entries shown and fixes the grid rows: 70 / 10 gives 7 rows.
     */
    private int chartSize;
    /**
     * Created lazily by the first fetch and kept afterwards, so later fetches do not start a
     * second timer.
     */
    private Timer refreshTimer;
    private JLabel loadingLabel;
    private JScrollPane scrollPane;
    /**
     * With one worker thread, fetches run one after another; fetch cancels the previous future
     * first, so an older run stops at its next interrupt check instead of racing the new one.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            return new Thread(r, "ChartFetcher");
        };
    });
    /**
     * Latest submitted fetch; cancelled with interruption both by fetch and by a change of the
     * Amazon locale configuration.
     */
    private Future<?> fetchFuture;
    /**
     * Both defaults are captured once at class load, so the detail-view listener in init can
     * restore them after raising the delays for charts.
     */
    private static final int defaultDismissDelay = ToolTipManager.sharedInstance().getDismissDelay();
    private static final int defaultInitialDelay = ToolTipManager.sharedInstance().getInitialDelay();
    private JLabel titleLabel;
    private JPanel headerPanel;
    private JToggleButton fullscreenButton;
    private JPanel cornerPanel;

    /**
     * Constructs a new panel which represents the given charts.
     *
     * @param application beaTunes application
     * @param browseNode the chart represented by this panel
     */
    public ChartPanel(final BeaTunes application, final BrowseNode browseNode) {
        super();
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        this.application = application;
        this.icon = application.getImageIcon("charts.png");
        // Rebuilds the icon from the same resource so it matches the new scale factor.
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                icon = application.getImageIcon("charts.png");
            }
        });
        this.browseNode = browseNode;
        // With GridLayout a non-zero row count wins over the column count: 70 entries in 7 rows
        // give 10 columns, while 25 entries plus the loading label give (26 + 6) / 7 = 4 columns.
        this.chartSize = 70;
        this.fetcher = new Fetcher();
        setLayout(new GridLayout(chartSize / 10, 10));
        this.loadingLabel = new JLabel(getApplication().localize("Loading"));
        // The panel wraps itself in the scroll pane; getComponent hands out the scroll pane, not
        // the panel.
        scrollPane = new JScrollPane(this);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        // header panel
        headerPanel = new JPanel();
        headerPanel.setLayout(new GridBagLayout());
        // Uses the same localized title as toString.
        titleLabel = new BeaTunesEmphasizedLabel(getApplication().localize("Chart_name", browseNode.getDescription()), SwingConstants.LEFT);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 10, 0, 0);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The only positive weight, so the title takes all spare width and pushes the button to
        // the east edge.
        gbc.weightx = 2d;
        headerPanel.add(titleLabel, gbc);
        // The same constraints object is reused for the second column; fill, insets, gridx and
        // anchor are reset so none of the title's settings carry over.
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridx = 1;
        gbc.anchor = GridBagConstraints.EAST;
        // fullscreen button...
        final ChartsFullscreenAction chartsFullscreenAction = (ChartsFullscreenAction)
                application.getActionManager().getAction("charts.fullscreen");
        fullscreenButton = new JToggleButton(chartsFullscreenAction.getIconButtonFacade());
        chartsFullscreenAction.register(fullscreenButton);
        // Together these calls draw the toggle as a bare icon without border, fill or focus ring.
        fullscreenButton.setOpaque(false);
        fullscreenButton.setBorderPainted(false);
        fullscreenButton.setContentAreaFilled(false);
        fullscreenButton.setFocusable(false);
        fullscreenButton.setMargin(new Insets(2, 2, 2, 2));
        headerPanel.add(fullscreenButton, gbc);
        // Reapplies the colours whenever the application's theme property changes.
        application.addPropertyChangeListener("theme", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                applyTheme();
            }
        });

        // As column header the title row stays fixed while the grid scrolls.
        scrollPane.setColumnHeaderView(headerPanel);
        cornerPanel = new JPanel();
        // Fills the corner above the vertical scroll bar; applyTheme colours it like the header so
        // the header strip looks continuous.
        scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, cornerPanel);
        // for the customizer below
        scrollPane.putClientProperty("iApp", true);
        UICustomizer.customize(scrollPane);
        // Must run after the header, corner panel and title label exist, since applyTheme writes
        // to all three.
        applyTheme();
    }

    /**
     * Does nothing under the brush-metal look; otherwise picks one of three colour schemes by
     * theme type and sets the panel, header, corner and title colours plus the header borders.
     */
    private void applyTheme() {
        if (!OSXIntegration.isBrushMetalLook()) {
            if (application.getTheme() instanceof GradientBackgroundTheme) {
                // The always-unfocused flag is set only for the Leopard theme; the other branches
                // clear it, so switching away from Leopard undoes it.
                headerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", null);
                cornerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", null);
                // the gradient background theme on osx
                setBackground(Color.BLACK);
                headerPanel.setBackground(Color.BLACK);
                cornerPanel.setBackground(Color.BLACK);
                titleLabel.setForeground(Color.LIGHT_GRAY);
                headerPanel.setBorder(null);
                cornerPanel.setBorder(null);
            } else if (application.getTheme() instanceof LeopardTheme) {
                headerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", Boolean.TRUE);
                cornerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", Boolean.TRUE);
                // the classic theme on osx
                setBackground(Color.LIGHT_GRAY);
                headerPanel.setBackground(Color.LIGHT_GRAY);
                titleLabel.setForeground(Color.BLACK);
                cornerPanel.setBackground(Color.LIGHT_GRAY);
                // A one-pixel grey line under the header and corner separates them from the grid.
                headerPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
                cornerPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
            } else {
                headerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", null);
                cornerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", null);
                // the classic theme on windows/linux
                setBackground(Color.LIGHT_GRAY);
                headerPanel.setBackground(Color.LIGHT_GRAY);
                titleLabel.setForeground(Color.BLACK);
                cornerPanel.setBackground(Color.LIGHT_GRAY);
                headerPanel.setBorder(null);
                cornerPanel.setBorder(null);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public BeaTunes getApplication() {
        return application;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * {@inheritDoc}
     */
    public String getId() {
        // The same id is returned for every chart panel, whatever its browse node.
        return "ChartPanel";
    }

    /**
     * Returns the browse node (or chart) associated with this view.
     *
     * @return browse node or chart
     */
    public BrowseNode getBrowseNode() {
        return browseNode;
    }

    /**
     * {@inheritDoc}
     */
    public JComponent getComponent() {
        // the chart is fetched when it is first shown
        if (getComponentCount() == 0) init();
        // The grid is empty before the first fetch, and also after a run that ended without
        // entries because the loading label is removed at the end; a later call then runs init and
        // fetches again.
        return scrollPane;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIndeterminateProgress() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public String getStatusLabel() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void init() {
        // Only when nothing is displayed are the locale listener registered and a fetch started.
        if (getComponentCount() == 0) {
            application.getAmazon().addPropertyChangeListener("localeConfiguration", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent evt) {
                    // A locale change only cancels the running fetch; it starts no new one.
                    if (fetchFuture != null) fetchFuture.cancel(true);
                }
            });
            fetch();
        }
        // a little special behavior with the ChartPanel, allow it to
        // dismiss tooltips only after 1 minute
        getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                if (getApplication().getMainWindow().getDetailView() instanceof ChartPanel) {
                    // 1000 * 60 = 60,000 ms, so a chart tooltip stays a minute; it appears after
                    // 1.5 s.
                    ToolTipManager.sharedInstance().setDismissDelay(1000 * 60);
                    ToolTipManager.sharedInstance().setInitialDelay(1500);
                } else {
                    ToolTipManager.sharedInstance().setDismissDelay(defaultDismissDelay);
                    ToolTipManager.sharedInstance().setInitialDelay(defaultInitialDelay);
                }
            }
        });
    }

    @Override
    public void shutdown() {
        // nothing to do
    }

    /**
     * Fetches the chart by contacting Amazon and retrieving current items. The
     * actual work is done by the {@link Fetcher} class and this method simply prepares
     * and starts the actual fetching.
     *
     * @see Fetcher
     */
    public synchronized void fetch() {
        // Clears the old entries, so the grid shows only the loading label until the first page of
        // the new run arrives.
        if (log.isDebugEnabled()) log.debug("Fetching charts " + browseNode.getDescription() + "...");
        removeAll();
        loadingLabel.setVerticalAlignment(JLabel.CENTER);
        loadingLabel.setHorizontalAlignment(JLabel.CENTER);
        // Starts light grey; the Fetcher's animation timer then pulses this colour.
        loadingLabel.setForeground(Color.LIGHT_GRAY);
        add(loadingLabel);
        // cancel(true) interrupts the worker, which the Fetcher notices at its per-item check and
        // turns into an InterruptedException.
        if (fetchFuture != null) fetchFuture.cancel(true);
        fetchFuture = executor.submit(fetcher);

        // Built only once; Swing Timers fire on the event thread, and this synchronized method
        // then starts a new run there.
        if (refreshTimer == null) {
            // 60 * 60 * 1000 = 3,600,000 ms, one hour; the initial delay matches, so the first
            // refresh comes an hour after the first fetch.
            refreshTimer = new Timer(60 * 60 * 1000, new ActionListener() {
                public void actionPerformed(final ActionEvent event) {
                    fetch();
                }
            });
            refreshTimer.setInitialDelay(60 * 60 * 1000);
            refreshTimer.start();
        }
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return getApplication().localize("Chart_name", browseNode.getDescription());
    }

    /**
     * Returns the icon associated with this view.
     *
     * @return icon associated with this view
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     * Removes the encoded HTML sequences, i.e. &gt; and &lt;
     *
     * @param text input text
     * @return text with escaped HTML characters &lt; &gt; and &amp;
     */
    private static String unescapeHtml(final String text) {
        // Null input gives null output, which lets callers pass optional review fields straight
        // through.
        if (text == null) return null;
        // Only &lt;, &gt; and &amp; are replaced, in that order. Since &amp; comes last,
        // "&amp;lt;" becomes "&lt;" and not "<".
        return text.replaceAll("\\&lt\\;", "<")
                .replaceAll("\\&gt\\;", ">")
                .replaceAll("\\&amp\\;", "&");
    }

    /**
     * Wraps the given text to about 125 characters per line. HTML is taken into account
     * and source characters for line breaks are replaced by &lt;br&gt; in HTML. Line breaks
     * inside tags are not allowed.
     *
     * @param text input text
     * @param screenDpi desired dpi, not used at the moment
     */
    private static String wrapText(final String text, final int screenDpi) {
        // The limit is fixed at 125 characters; the screenDpi argument has no effect on the
        // result.
        int lineLength = 125;
        StringBuilder out = new StringBuilder();
        // With returnDelims true, each space, CR, LF, tab, '<' and '>' comes back as its own
        // token, so words and tag brackets arrive separately.
        StringTokenizer tokenizer = new StringTokenizer(text, " \r\n\t<>", true);
        int currentLineLength = 0;
        boolean insideTag = false;
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Only a "<" token can contain '<', so a tag starts at its bracket; all tokens up to
            // the closing '>' are copied without counting toward the line length.
            insideTag = insideTag || token.indexOf('<') != -1;
            final int length = token.length();
            if (!insideTag) {
                // Example: at 120 counted characters a 7-character word gives 127 > 125, so
                // "<br>\n" goes before the word and the count restarts at 7. Newlines already in
                // the text count as one character and do not reset the count.
                if (currentLineLength + length > lineLength) {
                    out.append("<br>\n");
                    currentLineLength = length;
                } else currentLineLength += length;
            }
            out.append(token);
            // Cleared only after appending, so the '>' token is also treated as part of the tag
            // and not counted.
            if (insideTag && token.indexOf('>') != -1) insideTag = false;
        }
        return out.toString();
    }

    /**
     * HTML of Amazon chart items have links of the form <code>&lt;img src="http://..."/&gt;</code>.
     * We replace <code>http</code> with <code>cache:http</code> so that these images are loaded
     * through the cache.
     *
     * @param html html to replace images in
     * @return html with modified images
     */
    private static String fixCacheImages(final String html) {
        // String.replace is literal and replaces every occurrence; an https source also matches,
        // becoming "cache:https...", while single-quoted or differently spaced img tags are left
        // alone.
        return html.replace("<img src=\"http", "<img src=\"cache:http");
    }

    /**
     * The actual fetching of the charts is done by this class, which is submitted to the
     * {@link #executor}.
     */
    private class Fetcher implements Runnable {

        private Fetcher() {
        }

        /**
         * {@inheritDoc}
         */
        public void run() {
            // Pulses the loading label on the event thread every 100 ms: brightness = 0.5 + 0.5 *
            // sin(phase / 10), so phase 0 gives mid grey 0.5 and phase 16 gives about 1.0, white.
            final Timer timer = new Timer(100, new ActionListener() {
                private int phase;

                public void actionPerformed(final ActionEvent event) {
                    final float brightness = (float) (0.5 + Math.sin(phase / 10d) * 0.5);
                    loadingLabel.setForeground(new Color(brightness, brightness, brightness));
                    phase++;
                    // 314 is close to five full sine periods of 62.8 steps each, so wrapping the
                    // phase causes almost no jump in brightness.
                    phase = phase % 314;
                }
            });
            // Started before any network call and stopped in the finally block, however the run
            // ends.
            timer.start();

            if (log.isDebugEnabled()) log.debug("Starting to fetch charts "+browseNode.getDescription());
            try {
                List<ChartEntry> entries = new ArrayList<ChartEntry>();

                final Amazon amazon = ChartPanel.this.application.getAmazon();
                // Stops once 70 distinct entries are collected or after page 10; the count checked
                // is the de-duplicated list, since sorting and pruning happen at the end of every
                // page.
                for (int pageNr = 1; entries.size() < chartSize && pageNr < 11; pageNr++) {
                    final ItemSearchResponse chart = amazon.itemSearchTopSellers(browseNode, pageNr);
                    // An empty page is only logged; the loop over it then adds nothing and the
                    // next page is requested.
                    if (chart.getItemsList() == null || chart.getItemsList().size() == 0) {
                        log.warn("No items found...");
                    }
                    for (Items items : chart.getItemsList()) {
                        if (items.getRequest().getErrors() != null
                                && items.getRequest().getErrors().getErrorList() != null) {
                            for (Errors.Error e : items.getRequest().getErrors().getErrorList()) {
                                log.error("[" + e.getCode() + "] " + e.getMessage());
                            }
                        }
                        // A total of zero results ends the whole run through the interruption
                        // path: entries shown so far stay, and no error dialog appears.
                        if (new BigInteger("0").equals(items.getTotalResults())) {
                            log.warn("No results found...");
                            throw new InterruptedException();
                        }
                        for (final Item item : items.getItemList()) {
                            // Checked once per item, so cancellation takes effect between items
                            // rather than in the middle of building one.
                            if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
                            // Items without a large image are skipped entirely, even if a medium
                            // image exists.
                            if (item != null && item.getLargeImage() != null) {
                                String title;
                                String artist;
                                String asin;
                                int salesRank = -1;
                                final ItemAttributes itemAttributes = item.getItemAttributes();
                                title = itemAttributes.getTitle();
                                // The artist is the first listed artist, else the first creator's
                                // value, else null.
                                if (item.getItemAttributes().getArtistList().size() > 0) {
                                    artist = item.getItemAttributes().getArtistList().get(0);
                                } else if (item.getItemAttributes().getCreatorList().size() > 0) {
                                    final ItemAttributes.Creator creator = item.getItemAttributes().getCreatorList().get(0);
                                    artist = creator.getStringValue();
                                } else {
                                    artist = null;
                                }
                                asin = item.getASIN();
                                StringBuilder salesRankString = new StringBuilder();
                                try {
                                    if (item.getSalesRank() != null) {
                                        // Keeps only digit characters, so a rank like "1,234"
                                        // becomes "1234" and parses to 1234; with no digits the
                                        // rank stays -1.
                                        for (char each: item.getSalesRank().toCharArray()) {
                                            if (Character.isDigit(each)) {
                                                salesRankString.append(each);
                                            }
                                        }
                                    }
                                    if (salesRankString.length() > 0) {
                                        salesRank = Integer.parseInt(salesRankString.toString());
                                    }
                                } catch (NumberFormatException nfe) {
                                    log.warn("Failed to parse salesrank \"" + salesRankString.toString() + "\":" + nfe.toString());
                                }

                                // Only items with a usable sales rank become entries, since
                                // ranking is how the chart is ordered.
                                if (salesRank != -1) {
                                    String review = "";
                                    if (item.getEditorialReviews() != null
                                            && item.getEditorialReviews().getEditorialReviewList() != null
                                            && !item.getEditorialReviews().getEditorialReviewList().isEmpty()) {
                                        EditorialReview editorialReview = item.getEditorialReviews().getEditorialReviewList().get(0);
                                        if (editorialReview.getSource() != null
                                                && editorialReview.getContent() != null) {
                                            // Source and content are both unescaped; the content
                                            // is then wrapped and its image links routed through
                                            // the cache before being placed in HTML paragraphs.
                                            review = "<br><br>" +
                                                    "<p><b>" + unescapeHtml(editorialReview.getSource()) + "</b></p>" +
                                                    "<p>" + fixCacheImages(wrapText(unescapeHtml(editorialReview.getContent()), 125)) + "</p>";
                                        }
                                    }
                                    URL url = null;
                                    String urlString = null;

                                    try {
                                        final ChartEntry chartEntry = new ChartEntry(ChartPanel.this.application);
                                        // Provisional position; it is renumbered after sorting
                                        // when the entries are displayed.
                                        chartEntry.setPosition(entries.size() + 1);
                                        chartEntry.setAsin(asin);
                                        urlString = item.getLargeImage().getURL();
                                        // The medium image is used when it is at least 50 wide;
                                        // otherwise the large image URL stays.
                                        if (item.getMediumImage() != null && item.getMediumImage().getWidth().getBigDecimalValue().intValue() >= 50) {
                                            urlString = item.getMediumImage().getURL();
                                        }
                                        url = new URL(urlString);
                                        chartEntry.setImageURL(url);
                                        chartEntry.setTitle(title);
                                        chartEntry.setArtist(artist);
                                        chartEntry.setDetailURL(new URL(item.getDetailPageURL()));
                                        chartEntry.setSalesRank(salesRank);
                                        chartEntry.setReview(review);
                                        // Items are not rated here; -1 is passed for every entry.
                                        chartEntry.setRating(-1f);
                                        entries.add(chartEntry);
                                    } catch (Exception e) {
                                        // MalformedUrlException
                                        // internal error
                                        log.error(e.toString(), e);
                                    }
                                }
                            }
                        }
                    }

                    // now sort by salesRank
                    Collections.sort(entries, new Comparator() {
                        @Override
                        public int compare(final Object o1, final Object o2) {
                            final ChartEntry chartEntry1 = (ChartEntry)o1;
                            final ChartEntry chartEntry2 = (ChartEntry)o2;
                            return chartEntry1.getSalesRank() - chartEntry2.getSalesRank();
                        }
                    });

                    // remove all entries with identical sales rank
                    ChartEntry lastEntry = null;
                    final Iterator<ChartEntry> i = entries.iterator();
                    while (i.hasNext()) {
                        final ChartEntry chartEntry = i.next();
                        if (lastEntry == null || chartEntry.getSalesRank() != lastEntry.getSalesRank()) {
                            lastEntry = chartEntry;
                        } else {
                            // skip
                            i.remove();
                        }
                    }

                    // display the newly computed entries
                    final List<ChartEntry> shownEntries = entries;
                    // Waits for the event thread to finish, so the list is not modified by the
                    // next page while being shown; an interrupt during the wait throws
                    // InterruptedException, and an exception inside the runnable comes back as
                    // InvocationTargetException.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            removeAll();
                            // Shows at most 70 entries and renumbers them 1..n in rank order.
                            for (int index = 0; index < shownEntries.size() && index < chartSize; index++) {
                                final ChartEntry chartEntry = shownEntries.get(index);
                                chartEntry.setPosition(index + 1);
                                add(chartEntry);
                            }
                            // Keeping the loading label at the end while fewer than 70 are shown
                            // signals that more pages may still arrive.
                            if (shownEntries.size() < chartSize) add(loadingLabel);
                            revalidate();
                        }
                    });
                }
                revalidate();
            } catch (NoRouteToHostException e) {
                // log error and show only if this view is still visible
                remove(loadingLabel);
                revalidate();
                if (getApplication().getMainWindow().getDetailView() instanceof ChartPanel) {
                    new MessageDialog(ChartPanel.this.application.getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, -1).setVisible(true);
                }
                log.error(e.toString(), e);
            } catch (UnknownHostException e) {
                // log error and show only if this view is still visible
                remove(loadingLabel);
                revalidate();
                if (getApplication().getMainWindow().getDetailView() instanceof ChartPanel) {
                    new MessageDialog(ChartPanel.this.application.getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, -1).setVisible(true);
                }
                log.error(e.toString(), e);
            } catch (IOException e) {
                // An IOException caused by an interruption counts as cancellation: it is only
                // logged at info level, with no dialog.
                if (e.getCause() instanceof InterruptedException) {
                    if (log.isInfoEnabled()) log.info("Fetching was interrupted...");
                } else {
                    remove(loadingLabel);
                    revalidate();
                    if (getApplication().getMainWindow().getDetailView() instanceof ChartPanel) {
                        new MessageDialog(ChartPanel.this.application.getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, -1).setVisible(true);
                    }
                    log.error(e.toString(), e);
                }
            } catch (XmlException e) {
                // Parse failures of the response are logged without a dialog.
                remove(loadingLabel);
                revalidate();
                log.error(e.toString(), e);
            } catch (InterruptedException e) {
                // Cancellation leaves whatever entries were already displayed.
                if (log.isInfoEnabled()) log.info("Fetching was interrupted...");
            } catch (InvocationTargetException e) {
                // Comes from invokeAndWait when the display runnable throws.
                log.error(e.toString(), e);
            } catch (RuntimeException e) {
                log.error("RuntimeException while fetching: " + e, e);
            } finally {
                if (log.isDebugEnabled()) log.debug("Done.");
                // The loading label is removed in every outcome, so a run that ends early leaves
                // only the entries already shown.
                remove(loadingLabel);
                timer.stop();
            }
        }
    }
}
