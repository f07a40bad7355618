// Stand-in for the simulation runtime: a table bound to a double[][] variable, its rows numbered from
// firstRowIndex; an edited cell writes into the array, then the variable's change path runs with the action.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.EjsArrayPanel;

public class ControlArrayPanel extends ControlElement {
  private final EjsArrayPanel table = new EjsArrayPanel();
  private final JScrollPane scroll = new JScrollPane(table);
  private double[][] data = new double[0][0];
  private String[] columnNames = {};
  private boolean[] locked = {};
  private boolean editable = true;
  private int firstRowIndex;
  private DecimalFormat format = new DecimalFormat("0.###");

  private final AbstractTableModel model = new AbstractTableModel() {
    public int getRowCount() { return data.length; }

    public int getColumnCount() { return 1 + (data.length == 0 ? 0 : data[0].length); }

    public String getColumnName(int column) { return column < columnNames.length ? columnNames[column] : super.getColumnName(column); }

    public Object getValueAt(int row, int column) { return column == 0 ? row + firstRowIndex : format.format(data[row][column - 1]); }

    public boolean isCellEditable(int row, int column) {
      return editable && column > 0 && !(column - 1 < locked.length && locked[column - 1]);
    }

    public void setValueAt(Object value, int row, int column) {
      try {
        data[row][column - 1] = Double.parseDouble(value.toString().trim());
      } catch (NumberFormatException exc) {
        return;
      }
      userChange("data", data, "action");
    }
  };

  public ControlArrayPanel() { table.setModel(model); }

  public Object getObject() { return table; }

  protected Component component() { return scroll; }

  protected void set(String property, Object value) {
    int columns = model.getColumnCount();
    switch (property) {
      case "data": data = (double[][]) value; break;
      case "columnNames": columnNames = list(value); columns = -1; break;
      case "columnsLocked":
        String[] items = list(value);
        locked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) locked[i] = bool(items[i]);
        break;
      case "editable": editable = bool(value); break;
      case "firstRowIndex": firstRowIndex = (int) dbl(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "dataBackground": table.setBackground(color(value)); return;
      case "dataForeground": table.setForeground(color(value)); return;
      case "background": scroll.getViewport().setBackground(color(value)); return;
      case "foreground": table.getTableHeader().setForeground(color(value)); return;
      default: super.set(property, value); return;
    }
    if (columns != model.getColumnCount()) model.fireTableStructureChanged();
    else model.fireTableDataChanged();
  }
}
