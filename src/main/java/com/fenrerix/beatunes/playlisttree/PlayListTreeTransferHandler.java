/*
 * Handles drag-and-drop and paste for the playlist tree: it exports the selected playlist as a
 * Transferable, and it imports songs, song ids, playlists or file lists onto tree nodes. canImport
 * and importData make the same five-way choice in the same order, testing the offered flavors
 * against the node under the drop. The choices are: add songs to a playlist that accepts them,
 * move a playlist (offered without songs) into a folder, or send songs, ids, a playlist or files
 * to an analysis queue node. Each import helper reads its data through one of three JVM-local
 * flavors built once in the static initializer, and logs extraction failures and returns false.
 * canImport stores its answer so lastCanImport can report it later.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.standard.AnalysisQueueAction;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.draganddrop.VisualTransferHandler;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel.AnalysisQueueUO;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel.PlayListUO;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uses PlayListTreeDragImageRenderer, set in the constructor, to draw the image shown while
 * dragging.
 */
public class PlayListTreeTransferHandler extends VisualTransferHandler {

    private static final Logger log = LoggerFactory.getLogger(PlayListTreeTransferHandler.class);
    /**
     * The three flavors are shared by every instance and assigned once by the static block; if a
     * class lookup fails there they stay null.
     */
    private static DataFlavor songsFlavor;
    private static DataFlavor playListFlavor;
    private static DataFlavor idsFlavor;

    // result of the most recent canImport call
    private boolean canImportResult;

    static {
        try {
            songsFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\""+AudioSong[].class.getName()+"\"");
            playListFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\""+PlayList.class.getName()+"\"");
            idsFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\""+long[].class.getName()+"\"");
        } catch (ClassNotFoundException e) {
            log.error(e.toString(), e);
        }
    }

    /**
     * Gives access to the action manager, the music library and the main window's tree, all of
     * which the import paths use.
     */
    private BeaTunes beaTunes;

    public PlayListTreeTransferHandler(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
        setDragImageRenderer(new PlayListTreeDragImageRenderer());
    }

    public BeaTunes getBeaTunes() {
        return beaTunes;
    }

    /**
     * Drags may be a move or a copy; the import code handles both the same way.
     */
    public int getSourceActions(javax.swing.JComponent c) {
        return MOVE | COPY;
    }

    /**
     * Returns true only when one branch succeeds. A component that is not a JComponent is rejected
     * before anything is read.
     */
    public boolean importData(TransferHandler.TransferSupport transferSupport) {
        final Component component = transferSupport.getComponent();
        if (!(component instanceof JComponent)) {
            return false;
        }
        // get Transferable
        final Transferable t = transferSupport.getTransferable();
        // get drop location info; a paste has none
        final TransferHandler.DropLocation dropLocation = transferSupport.isDrop() ? transferSupport.getDropLocation() : null;
        final DataFlavor[] flavors = t.getTransferDataFlavors();

        // The songs test comes first, so a transferable offering both songs and a playlist that
        // lands on an addable playlist adds songs. Branch two's !containsSongsFlavor keeps such a
        // transferable from being moved as a folder child. For a paste, dropLocation is null, so
        // every later branch fails: isFolderDrop(null) and hasAnalysisQueue(null) both return
        // false. A paste can therefore only add songs to the selected playlist.
        if (containsSongsFlavor(flavors) && canAddToPlayList(getPlayListAt(transferSupport))) {
            return addSongs(transferSupport);
        } else if (containsPlayListFlavor(flavors) && !containsSongsFlavor(flavors) && isFolderDrop(dropLocation)) {
            return movePlayList(transferSupport);
        } else if ((containsSongsFlavor(flavors) || containsIdsFlavor(flavors)) && hasAnalysisQueue(dropLocation)) {
            return analyzeDroppedSongs(transferSupport);
        } else if (containsPlayListFlavor(flavors) && hasAnalysisQueue(dropLocation)) {
            return analyzePlayList(transferSupport);
        } else if (containsFileList(flavors) && hasAnalysisQueue(dropLocation)) {
            return analyzeFiles(transferSupport);
        }
        return false;
    }

    private boolean analyzePlayList(final TransferHandler.TransferSupport transferSupport) {
        boolean result = false;
        try {
            // extract the playlist from the transferable
            final PlayList draggedPlayList = (PlayList)transferSupport.getTransferable().getTransferData(playListFlavor);
            // The queue object only proves the drop landed on a queue node; the actual work goes
            // to the "queue" action, which is cast to AnalysisQueueAction.
            final AnalysisQueue targetQueue = getAnalysisQueueAt(transferSupport.getDropLocation());
            if (targetQueue != null) {
                final AnalysisQueueAction action = (AnalysisQueueAction)beaTunes.getActionManager().getAction("queue");
                action.analyze(draggedPlayList);
                result = true;
            }
        }
        catch (UnsupportedFlavorException e) {
            log.error(e.toString(), e);
        }
        catch (Exception e) {
            log.error(e.toString(), e);
        }
        return result;
    }

    private boolean analyzeDroppedSongs(final TransferHandler.TransferSupport transferSupport) {
        boolean result = false;
        try {
            final AnalysisQueue targetQueue = getAnalysisQueueAt(transferSupport.getDropLocation());
            if (targetQueue != null) {
                final AnalysisQueueAction action = (AnalysisQueueAction)beaTunes.getActionManager().getAction("queue");
                final Transferable t = transferSupport.getTransferable();
                final DataFlavor[] flavors = t.getTransferDataFlavors();
                // When both flavors are offered, ids win and the data is a long[], handled by the
                // else branch. A song array is copied into a new ArrayList before it is passed on.
                final Object data = t.getTransferData(containsIdsFlavor(flavors)?idsFlavor:songsFlavor);
                if (data instanceof AudioSong[]) {
                    // extract the songs from the transferable and chuck them to the queue
                    final List<AudioSong> draggedSongs = new ArrayList<AudioSong>(Arrays.asList((AudioSong[])data));
                    action.analyze(draggedSongs);
                } else {
                    action.analyze((long[])data);
                }
                result = true;
            }
        }
        catch (UnsupportedFlavorException e) {
            log.error(e.toString(), e);
        }
        catch (Exception e) {
            log.error(e.toString(), e);
        }
        return result;
    }

    /**
     * Matches each dropped file to library songs through a file URL built from its path, then
     * queues every match.
     */
    private boolean analyzeFiles(final TransferSupport transferSupport) {
        boolean result = false;
        try {
            // extract the files from the transferable
            final List<File> draggedFiles = (List<File>)transferSupport.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
            if (log.isDebugEnabled()) log.debug("Files: " + draggedFiles);
            // see, if we find songs matching the files
            final List<AudioSong> draggedSongs = new ArrayList<AudioSong>();
            for (final File file : draggedFiles) {
                // Backslashes become slashes so Windows and Unix paths split the same way.
                // "/Users/a/x.mp3" splits into "", "Users", "a", "x.mp3", and the leading empty
                // part is skipped by the length test below.
                final String[] parts = file.getAbsolutePath().replace('\\', '/').split("/");
                // convert parts
                final StringBuilder baseUrlBuffer = new StringBuilder();
                baseUrlBuffer.append("file://localhost");
                for (final String part : parts) {
                    final String escapedPart = URLEncoder.encode(part, "UTF-8").replace("+", "%20");
                    if (escapedPart.length() > 0) {
                        baseUrlBuffer.append('/');
                        baseUrlBuffer.append(escapedPart);
                    }
                }
                final String baseUrl = baseUrlBuffer.toString();
                // Looks up songs whose "location" property equals the built URL. One file may
                // match several songs and all of them are added; a file with no match is only
                // logged and skipped.
                final List<AudioSong> songs = getBeaTunes().getiTunesMusicLibrary().getSongsWithProperties(Collections.singletonMap("location", baseUrl));
                for (final AudioSong song : songs) {
                    draggedSongs.add(song);
                }
                if (songs.isEmpty()) {
                    log.warn("Failed to find song for " + file + ", location: " + baseUrl);
                }
            }
            // The queue is looked up only after at least one song was found, so a drop in which no
            // file matches returns false.
            if (!draggedSongs.isEmpty()) {
                final AnalysisQueue targetQueue = getAnalysisQueueAt(transferSupport.getDropLocation());
                if (targetQueue != null) {
                    // everything ok..
                    final AnalysisQueueAction action = (AnalysisQueueAction)beaTunes.getActionManager().getAction("queue");
                    // chuck them to the queue
                    action.analyze(draggedSongs);
                    result = true;
                }
            }
        }
        catch (UnsupportedFlavorException e) {
            log.error(e.toString(), e);
        }
        catch (Exception e) {
            log.error(e.toString(), e);
        }
        return result;
    }

    /**
     * Reparents a playlist under the folder it was dropped on, in both the data model and the tree
     * model, then selects it.
     */
    private boolean movePlayList(final TransferHandler.TransferSupport transferSupport) {
        boolean result = false;
        try {
            // extract the playlist from the transferable
            final PlayList draggedPlayList = (PlayList)transferSupport.getTransferable().getTransferData(playListFlavor);
            final PlayList targetFolderPlayList = getPlayListAt(transferSupport.getDropLocation());
            // a folder cannot be moved into itself or into one of its descendants
            for (PlayList ancestor = targetFolderPlayList; ancestor != null; ancestor = ancestor.getParentPlayList()) {
                if (ancestor.equals(draggedPlayList)) return false;
            }
            // A playlist without a parent is held in the library's top-level list, so the else
            // branch removes it from there instead of from a parent's children.
            targetFolderPlayList.getChildPlayLists().add(draggedPlayList);
            if (draggedPlayList.getParentPlayList() != null) {
                draggedPlayList.getParentPlayList().getChildPlayLists().remove(draggedPlayList);
            } else {
                beaTunes.getiTunesMusicLibrary().getPlayLists().remove(draggedPlayList);
            }
            // Both the parent reference and the stored parent id are updated, so the two stay
            // consistent.
            draggedPlayList.setParentPlayList(targetFolderPlayList);
            draggedPlayList.setParentId(targetFolderPlayList.getId());

            // The tree node is deleted and re-added under the target, then its new path is
            // selected so the moved playlist stays highlighted.
            final PlayListTreeModel playListTreeModel = beaTunes.getMainWindow().getPlayListTree().getPlayListTreeModel();
            playListTreeModel.deletePlayList(draggedPlayList);
            playListTreeModel.addPlayList(draggedPlayList, targetFolderPlayList);
            final TreeNode[] path = playListTreeModel.getPathToRoot(playListTreeModel.getPlayListTreeNode(draggedPlayList));
            beaTunes.getMainWindow().getPlayListTree().getPlayListTree().setSelectionPath(new TreePath(path));


            result = true;
        }
        catch (UnsupportedFlavorException e) {
            log.error(e.toString(), e);
        }
        catch (IOException e) {
            log.error(e.toString(), e);
        }
        return result;
    }

    /**
     * Only song ids are added to the target. The target comes from getPlayListAt(TransferSupport),
     * so this also works for a paste onto the selected playlist.
     */
    private static boolean addSongs(final TransferHandler.TransferSupport transferSupport) {
        boolean result = false;
        try {
            // extract the songs from the transferable
            final AudioSong[] draggedSongs = (AudioSong[])transferSupport.getTransferable().getTransferData(songsFlavor);
            final PlayList targetPlayList = getPlayListAt(transferSupport);
            if (targetPlayList != null) {
                targetPlayList.addSongIds(Arrays.stream(draggedSongs).map(AudioSong::getId).collect(Collectors.toList()));
                result = true;
            }
        }
        catch (UnsupportedFlavorException e) {
            log.error(e.toString(), e);
        }
        catch (Exception e) {
            log.error(e.toString(), e);
        }
        return result;
    }


    /**
     * Returns null when the component is not a JTree or no playlist node is selected, in which
     * case no transfer is offered.
     */
    protected Transferable createTransferableImpl(final JComponent c) {
        if (log.isDebugEnabled()) log.debug("Creating Transferable...");
        PlayList selectedPlayList = null;
        if (c instanceof JTree) {
            final DefaultMutableTreeNode classColorsNode = getSelectedPlayListNode(c);
            if (classColorsNode != null) {
                selectedPlayList = ((PlayListUO)classColorsNode.getUserObject()).getPlayList();
            }
        } else if (log.isDebugEnabled()) {
            log.debug("Component is not Tree");
        }
        if (selectedPlayList == null) return null;
        // The playlist is copied into a final local so the anonymous Transferable can capture it.
        final PlayList playList = selectedPlayList;
        return new Transferable() {
            // The file list is built on first use and cached; the synchronized getter keeps
            // concurrent requests from building it twice.
            private List<File> files;
            private synchronized List<File> getFiles() {
                if (files==null) {
                    files = new ArrayList<File>();
                    for (final AudioSong song : playList.getSongs()) {
                        // Only songs with a "file:" location whose file exists are included; a
                        // song whose file has been deleted is left out.
                        if (song.getLocation()!=null && song.getLocation().startsWith("file:")) {
                            final File songFile = song.getFile() == null ? null : song.getFile().toFile();
                            if (songFile != null && songFile.exists()) files.add(songFile);
                        }
                    }
                }
                return files;
            }

            public DataFlavor[] getTransferDataFlavors() {
                // Two flavors are advertised. getTransferData also answers the plain-text Unicode
                // flavor, which is not listed here.
                return new DataFlavor[]{playListFlavor, DataFlavor.javaFileListFlavor};
            }

            public boolean isDataFlavorSupported(final DataFlavor flavor) {
                if (log.isDebugEnabled()) log.debug("isDataFlavorSupported: " + flavor);
                return playListFlavor.match(flavor);
            }

            public Object getTransferData(final DataFlavor flavor) throws UnsupportedFlavorException {
                if (log.isDebugEnabled()) log.debug("getTransferData: " + flavor);
                if (flavor.match(playListFlavor)) {
                    return playList;
                } else if (flavor.match(DataFlavor.javaFileListFlavor)) {
                    return getFiles();
                } else if (flavor.match(DataFlavor.getTextPlainUnicodeFlavor())) {
                    try {
                        // The bytes are encoded in the charset named by that flavor, so a reader
                        // decoding with the flavor's own parameter gets the list's toString back.
                        // If that charset is unsupported, the error is logged and the method falls
                        // through to the exception below.
                        final String charset = DataFlavor.getTextPlainUnicodeFlavor().getParameter("charset");
                        return new ByteArrayInputStream(getFiles().toString().getBytes(charset));
                    } catch (UnsupportedEncodingException e) {
                        log.error(e.toString(), e);
                    }
                }
                throw new UnsupportedFlavorException(flavor);
            }
        };
    }

    /**
     * A null playlist, meaning no playlist node was targeted, counts as not addable.
     */
    private static boolean canAddToPlayList(final PlayList playList) {
        return playList != null && playList.canAddItem();
    }

    /**
     * True only for a JTree drop onto a node whose user object is an AnalysisQueueUO.
     */
    private boolean hasAnalysisQueue(final TransferHandler.DropLocation dropLocation) {
        final AnalysisQueue analysisQueue = getAnalysisQueueAt(dropLocation);
        return analysisQueue != null;
    }

    /**
     * Needs a playlist node under the drop that is itself a folder; a plain playlist gives false.
     */
    private static boolean isFolderDrop(final TransferHandler.DropLocation dropLocation) {
        final PlayList playList = getPlayListAt(dropLocation);
        return playList != null && playList.isFolder();
    }

    /**
     * The playlist a drop lands on, or for a paste the selected one; null if there is none.
     */
    private static PlayList getPlayListAt(final TransferHandler.TransferSupport transferSupport) {
        // The cast below is reached only from importData, which has already checked that the
        // component is a JComponent.
        if (transferSupport.isDrop()) return getPlayListAt(transferSupport.getDropLocation());
        final DefaultMutableTreeNode node = getSelectedPlayListNode((JComponent) transferSupport.getComponent());
        return node == null ? null : ((PlayListUO) node.getUserObject()).getPlayList();
    }

    /**
     * getPath is null when the drop falls outside every row. A node holding a queue rather than a
     * PlayListUO also gives null, so the playlist and queue lookups never both succeed for one
     * node.
     */
    private static PlayList getPlayListAt(final TransferHandler.DropLocation dropLocation) {
        if (dropLocation instanceof JTree.DropLocation) {
            final JTree.DropLocation locationAsTree = (JTree.DropLocation)dropLocation;
            TreePath dropPath = locationAsTree.getPath();
            if (dropPath == null) return null;
            final Object target = dropPath.getLastPathComponent();
            if (target instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)target).getUserObject() instanceof PlayListUO) {
                final DefaultMutableTreeNode node = (DefaultMutableTreeNode)target;
                final PlayListUO userObject = (PlayListUO)node.getUserObject();
                return userObject.getPlayList();
            }
        } else if (log.isDebugEnabled()) log.debug("Not a Tree DropLocation: " + dropLocation);
        return null;
    }

    /**
     * Package-private and static, so other code can find the selected playlist node. Only the last
     * component of the lead selection path is checked.
     */
    static DefaultMutableTreeNode getSelectedPlayListNode(final JComponent c) {
        if (c instanceof JTree) {
            final JTree tree = (JTree)c;
            // With no node selected there is no selection path, and null is returned.
            final TreePath selectionPath = tree.getSelectionPath();
            if (selectionPath == null) return null;
            final Object classColorsRootNode = selectionPath.getLastPathComponent();
            if (classColorsRootNode instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)classColorsRootNode).getUserObject() instanceof PlayListUO) {
                return (DefaultMutableTreeNode)classColorsRootNode;
            }
        } else if (log.isDebugEnabled()) log.debug("Not Tree: " + c);
        return null;
    }

    /**
     * Mirrors getPlayListAt(DropLocation) but accepts only nodes whose user object is an
     * AnalysisQueueUO.
     */
    private static AnalysisQueue getAnalysisQueueAt(final TransferHandler.DropLocation dropLocation) {
        if (dropLocation instanceof JTree.DropLocation) {
            final JTree.DropLocation locationAsTree = (JTree.DropLocation)dropLocation;
            TreePath dropPath = locationAsTree.getPath();
            if (dropPath == null) return null;
            final Object target = dropPath.getLastPathComponent();
            if (target instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)target).getUserObject() instanceof AnalysisQueueUO) {
                final DefaultMutableTreeNode node = (DefaultMutableTreeNode)target;
                final AnalysisQueueUO userObject = (AnalysisQueueUO)node.getUserObject();
                return userObject.getAnalysisQueue();
            }
        } else if (log.isDebugEnabled()) log.debug("Not a Tree DropLocation: " + dropLocation);
        return null;
    }

    /**
     * Uses the same branches and order as importData, but branch one always looks at the drop
     * location rather than the paste selection. The drop location is always shown while dragging.
     */
    public boolean canImport(final TransferHandler.TransferSupport transferSupport) {
        final DataFlavor[] flavors = transferSupport.getDataFlavors();
        final TransferHandler.DropLocation dropLocation = transferSupport.getDropLocation();
        transferSupport.setShowDropLocation(true);

        // Reset first, so lastCanImport never reports a stale true from an earlier location.
        this.canImportResult = false;
        if (containsSongsFlavor(flavors) && canAddToPlayList(getPlayListAt(dropLocation))) {
            canImportResult = true;
        } else if (containsPlayListFlavor(flavors) && !containsSongsFlavor(flavors) && isFolderDrop(dropLocation)) {
            canImportResult = true;
        } else if ((containsSongsFlavor(flavors) || containsIdsFlavor(flavors)) && hasAnalysisQueue(dropLocation)) {
            canImportResult = true;
        } else if (containsPlayListFlavor(flavors) && hasAnalysisQueue(dropLocation)) {
            canImportResult = true;
        } else if (containsFileList(flavors) && hasAnalysisQueue(dropLocation)) {
            canImportResult = true;
        }
        return canImportResult;
    }

    /**
     * Reports the answer of the most recent canImport call without recomputing it.
     */
    public boolean lastCanImport() {
        return canImportResult;
    }

    /**
     * Each of these four helpers scans the array with DataFlavor.match, which compares MIME type
     * and representation class; an empty array gives false.
     */
    private static boolean containsFileList(final DataFlavor[] flavors) {
        boolean found = false;
        for (final DataFlavor flavor : flavors) {
            if (flavor.match(DataFlavor.javaFileListFlavor)) {
                found = true;
                break;
            }
        }
        return found;
    }

    private static boolean containsSongsFlavor(final DataFlavor[] flavors) {
        boolean found = false;
        for (final DataFlavor flavor : flavors) {
            if (flavor.match(songsFlavor)) {
                found = true;
                break;
            }
        }
        return found;
    }

    private static boolean containsIdsFlavor(final DataFlavor[] flavors) {
        boolean found = false;
        for (final DataFlavor flavor : flavors) {
            if (flavor.match(idsFlavor)) {
                found = true;
                break;
            }
        }
        return found;
    }

    private static boolean containsPlayListFlavor(final DataFlavor[] flavors) {
        boolean found = false;
        for (final DataFlavor flavor : flavors) {
            if (flavor.match(playListFlavor)) {
                found = true;
                break;
            }
        }
        return found;
    }

}
