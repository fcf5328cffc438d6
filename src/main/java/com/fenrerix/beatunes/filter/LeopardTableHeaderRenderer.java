/*
 * Header renderer for the Aqua look-and-feel that shows a column's localized title or icon and
 * marks sort state on the native border. For tables backed by a FilterTableModel, it compares the
 * column's model index with the model's sort column and the sorter's direction. It then passes the
 * result to the border through reflection. The border is changed only when its class is one of
 * three known Aqua header border classes.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.songtable.renderer.HTMLTableCellRenderer;

import java.awt.Component;
import java.lang.reflect.Method;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class LeopardTableHeaderRenderer extends DefaultTableCellRenderer implements HTMLTableCellRenderer, UIResource {

	private final static Logger logger = LoggerFactory.getLogger(LeopardTableHeaderRenderer.class);
	
	/**
	 * Created on the first request, with no sorter and no application.
	 */
	private static TableCellRenderer sharedInstance;
    private BeaTunes application;
    private Sorter sorter;

    LeopardTableHeaderRenderer() {
        this(null, null);
    }
	
    /**
     * Creates an LeopardTableHeaderRenderer that will sort columns using the specified
     * sorter and show sort state.
     * 
     * @param sorter
     * @param application
     */
	LeopardTableHeaderRenderer(final Sorter sorter, final BeaTunes application) {
	    this.sorter = sorter;
	    this.application = application;
        setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
	}
	
    public BeaTunes getApplication() {
        return this.application;
    }

    @Override
    public void setApplication(BeaTunes application) {
        this.application = application;
    }

    public static TableCellRenderer getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new LeopardTableHeaderRenderer(null, null);
        }
        return sharedInstance;
    }

    @Override
    public String renderHTML(Object value, String columnIdentifier, int rowIndex, int columnIndex, String baseClazz) {
        return TableHeaderRenderer.renderHTML(value, baseClazz);
    }
    
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
    	if ( (table != null) && ((table.getTableHeader()) != null)) {
    		setForeground(table.getTableHeader().getForeground());
            setBackground(table.getTableHeader().getBackground());
            setFont(UIManager.getFont("TableHeader.font"));
        }
    	String text = ""; //$NON-NLS-1$
    	// An Icon value clears the text and shows the icon; the empty string stays empty without
    	// localizing.
    	if (value instanceof Icon) {
            final Icon icon = (Icon)value;
            text = null;
            setIcon(icon);
    	}
        else if ("".equals(value)) text = ""; //$NON-NLS-1$ //$NON-NLS-2$
        else {
            try {
                // Localization needs an application; without one the resulting exception is logged
                // and the header text stays empty.
                text = (value == null) ? "" : getApplication().localize(value.toString()); //$NON-NLS-1$
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        setText(text);
        final TableModel tableModel;
        if (table != null && (tableModel = table.getModel()) instanceof FilterTableModel) {
            final FilterTableModel<?> filterTableModel = (FilterTableModel<?>) tableModel;
            final TableColumn tableColumn = table.getTableHeader().getColumnModel().getColumn(column);
            int modelIndex = tableColumn.getModelIndex();  
            // Assumes every header column of a FilterTableModel table is a SortableTableColumn;
            // the casts fail otherwise.
            final String id = ((SortableTableColumn)tableColumn).getId();
            int sortDirection;
            // A column is marked only when a sorter is set, the column has an id and is sortable,
            // and its model index matches the model's sort column.
            if (sorter != null && id != null &&
                    ((SortableTableColumn)tableColumn).getColumnDescriptor().isSortable() &&
                    filterTableModel.getSortColumn() == modelIndex) {
                // Ascending maps to -1 and descending to 1; every other column gets 0, which also
                // clears the selected look.
                if (sorter.isAscending()) sortDirection = -1;
                else sortDirection = 1;
            } else {
                sortDirection = 0;
            }
            setSortOrder(sortDirection);
        }
        // Fetches the border again so the component ends with the look-and-feel's current header
        // border.
        setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
        return this;
    }
    
    private void setSortOrder(int sortDirection) {
        final Border b = UIManager.getBorder("TableHeader.cellBorder"); //$NON-NLS-1$
        // Any other border class is logged as an error and left unchanged.
        if (!"apple.laf.CUIAquaTableHeaderBorder".equals(b.getClass().getName()) && //$NON-NLS-1$
        		!"apple.laf.AquaListHeaderBorder".equals(b.getClass().getName()) && //$NON-NLS-1$
                !"com.apple.laf.AquaTableHeaderBorder".equals(b.getClass().getName())) { //$NON-NLS-1$
            logger.error("Failed to identify border class: " + b.getClass().getName()); //$NON-NLS-1$
            return;
        }
        
        try {
            // getDeclaredMethod looks only at the border's own class, so setSortOrder must be
            // declared there rather than inherited; it is made accessible before the call.
            Method m = b.getClass().getDeclaredMethod("setSortOrder", int.class); //$NON-NLS-1$
            m.setAccessible(true);
            m.invoke(b, sortDirection);  
        } catch (Exception e) {
            if (logger.isDebugEnabled()) logger.debug("Border class: " +b.getClass().getName()); //$NON-NLS-1$
            logger.error(e.toString(), e); 
        }
        
        // This runs in its own try block, so a failed sort-order call still lets the selected flag
        // be set; the flag is true for any nonzero direction.
        try {
            Method m = b.getClass().getDeclaredMethod("setSelected", Boolean.TYPE); //$NON-NLS-1$
            m.setAccessible(true);
            m.invoke(b, sortDirection != 0);  
        } catch (Exception e) {
            if (logger.isDebugEnabled()) logger.debug("Border class: " +b.getClass().getName()); //$NON-NLS-1$
            logger.error(e.toString(), e); 
        }  
    }
}
