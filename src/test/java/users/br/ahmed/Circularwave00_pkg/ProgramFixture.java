package users.br.ahmed.Circularwave00_pkg;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;

/** Starts the program as main does, acts on the event thread as a user does, and closes its windows after. */
public abstract class ProgramFixture {
  protected Circularwave00 model;
  protected Circularwave00View view;

  protected Circularwave00 start(String... arguments) {
    Circularwave00._common_initialization(arguments);
    model = new Circularwave00(arguments);
    view = model._view;
    return model;
  }

  protected static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  protected static void click(AbstractButton button) throws Exception {
    onEdt(button::doClick);
  }

  /** Types the text into the field and presses Enter. */
  protected static void enter(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  @After
  public void closeWindows() throws Exception {
    if (model != null) model._pause();
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
