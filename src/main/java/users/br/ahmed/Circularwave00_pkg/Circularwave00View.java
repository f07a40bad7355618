/*
 * Builds the Swing and Open Source Physics window for the circular-well simulation and keeps it in
 * step with the fields of the Circularwave00 model, matched by name. The constructor links the
 * view to the model, resets the model, builds the element tree on the Swing event thread and
 * registers a listener for each of twenty variable names. Widget edits reach the model through
 * read(String). Model values go back to the widgets through propagateValues(), which skips any
 * name that blockVariable() has marked. reset() restores the constant widget properties and clears
 * every such mark.
 */
package users.br.ahmed.Circularwave00_pkg;

class Circularwave00View extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
	/**
	 * Simulation passed to the constructor; its isPlaying and isPaused states are pushed to the
	 * view on every propagateValues call.
	 */
	private users.br.ahmed.Circularwave00_pkg.Circularwave00Simulation _simulation = null;
	/**
	 * Model taken from the simulation and cast to the concrete model class; read(String) writes
	 * into its public fields and propagateValues reads from them.
	 */
	private users.br.ahmed.Circularwave00_pkg.Circularwave00 _model = null;
	/**
	 * Each public widget field holds the object returned by getObject() when its element is added
	 * in createControl, so it stays null until createControl has run.
	 */
	public java.awt.Component mainFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper complexScalarField;
  public org.opensourcephysics.drawing2d.ElementShape wellShape;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel dtPanel;
  public javax.swing.JLabel dtLabel;
  public javax.swing.JTextField dtField;
  public javax.swing.JPanel maxzPanel;
  public javax.swing.JLabel zLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble zSlider;
  public javax.swing.JTextField zField;
  public javax.swing.JPanel panel;
  public javax.swing.JPanel buttonPanel2;
  public javax.swing.JButton startStopButton2;
  public javax.swing.JButton stepButton2;
  public javax.swing.JButton resetButton2;
  public javax.swing.JCheckBox checkBox;
  public javax.swing.JProgressBar bar;
  public javax.swing.JCheckBox checkBox2;
  public javax.swing.JPanel panel2;
  public org.opensourcephysics.display.EjsArrayPanel coefficientArray2;
  public javax.swing.JPanel addPanel2;
  public javax.swing.JButton addButton2;
  public javax.swing.JButton clearButton2;
  public javax.swing.JPanel upperPanel;
  public javax.swing.JLabel typeLabel;
  public javax.swing.JRadioButton gridButton;
  public javax.swing.JRadioButton interpolatedButton;
  public javax.swing.JRadioButton surfaceButton;
  public javax.swing.JPanel nPanel;
  public javax.swing.JLabel nLabel;
  public javax.swing.JTextField nField;
  public javax.swing.JPanel mPanel;
  public javax.swing.JLabel mLabel;
  public javax.swing.JTextField mField;
  public javax.swing.JPanel energyPanel;
  public javax.swing.JLabel energyLabel;
  public javax.swing.JTextField energyField;
  public javax.swing.JDialog dialog;
  public org.opensourcephysics.drawing2d.PlottingPanel2D besselFunctionPlottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail waveFunctionTrail;
  public org.opensourcephysics.drawing2d.ElementTrail besselTrail;

	/**
	 * One flag per synchronized variable, all true at start. blockVariable sets a flag false so
	 * propagateValues stops overwriting that widget; read(String) or reset() sets it true again.
	 */
	private boolean __plotType_canBeChanged__ = true;
	private boolean __np_canBeChanged__ = true;
	private boolean __waveFunction_canBeChanged__ = true;
	private boolean __reData_canBeChanged__ = true;
	private boolean __imData_canBeChanged__ = true;
	private boolean __a_canBeChanged__ = true;
	private boolean __maxz_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __showPanel_canBeChanged__ = true;
	private boolean __data_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __energy_canBeChanged__ = true;
	private boolean __showBessel_canBeChanged__ = true;
	private boolean __dragMsg_canBeChanged__ = true;
	private boolean __mass_canBeChanged__ = true;
	private boolean __hbar_canBeChanged__ = true;
	private boolean __nstates_canBeChanged__ = true;
	private boolean __outArray_canBeChanged__ = true;

	public Circularwave00View(users.br.ahmed.Circularwave00_pkg.Circularwave00Simulation simulation, String name, java.awt.Frame frame) {
		// The superclass receives the simulation, name and frame before any element exists; the
		// model is fetched and linked back to this view right after, so model code can reach the
		// view through _view.
		super(simulation, name, frame);
		_simulation = simulation;
		_model = (users.br.ahmed.Circularwave00_pkg.Circularwave00) simulation.getModel();
		_model._view = this;

		// Action strings such as "_model._method_for_stepButton2_action()" and "_model._onExit()"
		// name these two targets, so both are registered before createControl creates the elements
		// that carry those strings.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);

		// The model is reset before initialize and the first update, so the widgets start from the
		// model's reset values rather than from field defaults.
		_model._resetModel();

		initialize();
    // Simulation updates are off while the view is being built and are turned back on only after
    // the second update, once every element exists.
    setUpdateSimulation(false);
		// When the jnlp.codebase system property is missing, new URL(null) throws; the catch
		// ignores it and the user codebase is left unset.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
		// This first update runs before createControl, so no widget elements exist yet when it
		// runs.
		update();
		// Swing components should be created on the event dispatch thread. createControl runs
		// directly when already on it; otherwise invokeAndWait blocks the constructor until the
		// whole tree is built.
		if(javax.swing.SwingUtilities.isEventDispatchThread())
			createControl();
		else {
			// If createControl throws, or the waiting thread is interrupted, the stack trace is
			// printed and construction continues with whatever elements were created.
			try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
			}}); } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); 
			} catch(InterruptedException exc) { exc.printStackTrace(); }
		}

		// The elements menu entries are added only after createControl, when every named element
		// is present.
		addElementsMenuEntries();
		// The second update runs with all elements in place, so the initial model values now reach
		// the widgets.
		update();
    setUpdateSimulation(true);

		// Each of the twenty variable names gets a listener whose action string is apply with that
		// same name. These names are the same ones tested in read(String), propagateValues and
		// blockVariable, so a name added here must be added to all three methods.
		addListener("plotType","apply(\"plotType\")");
		addListener("np","apply(\"np\")");
		addListener("waveFunction","apply(\"waveFunction\")");
		addListener("reData","apply(\"reData\")");
		addListener("imData","apply(\"imData\")");
		addListener("a","apply(\"a\")");
		addListener("maxz","apply(\"maxz\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("showPanel","apply(\"showPanel\")");
		addListener("data","apply(\"data\")");
		addListener("n","apply(\"n\")");
		addListener("m","apply(\"m\")");
		addListener("energy","apply(\"energy\")");
		addListener("showBessel","apply(\"showBessel\")");
		addListener("dragMsg","apply(\"dragMsg\")");
		addListener("mass","apply(\"mass\")");
		addListener("hbar","apply(\"hbar\")");
		addListener("nstates","apply(\"nstates\")");
		addListener("outArray","apply(\"outArray\")");
	}

	/**
	 * The no-argument form does nothing; values move from widgets to the model only through the
	 * named form below.
	 */
	public void read() { }

	/**
	 * Compares the name against every synchronized variable in separate if tests, so at most one
	 * branch matches and an unknown name changes nothing. Each matching branch copies the widget
	 * value into the model field and then unblocks that variable.
	 */
	public void read(String _variableName_) {
		if("plotType".equals(_variableName_)) {
			// from plotType to plotType
			_model.plotType = getInt("plotType");
			__plotType_canBeChanged__ = true;
		}
		if("np".equals(_variableName_)) {
			// from np to np
			_model.np = getInt("np");
			__np_canBeChanged__ = true;
		}
		if("waveFunction".equals(_variableName_)) {
			// from waveFunction to waveFunction
			double [][][] ejsVal = (double [][][]) getValue("waveFunction").getObject();
			// Each dimension stops at the shorter of the two arrays. For example, a 3x4x5 incoming
			// array and a 2x4x6 model array copy 2*4*5 = 40 entries, and the model's last column
			// in each row keeps its old value.
			for(int _c=0;_c<ejsVal.length && _c<_model.waveFunction.length;_c++) {
				for(int _i=0;_i<ejsVal[_c].length && _i<_model.waveFunction[_c].length;_i++) {
					for(int _j=0;_j<ejsVal[_c][_i].length && _j<_model.waveFunction[_c][_i].length;_j++) {
						_model.waveFunction[_c][_i][_j] = ejsVal[_c][_i][_j];
					}
				}
			}
			// Clearing the block here means the next propagateValues pushes the model's
			// waveFunction back to the view again.
			__waveFunction_canBeChanged__ = true;
		}
		if("reData".equals(_variableName_)) {
			// from reData to reData
			double [][][] ejsVal = (double [][][]) getValue("reData").getObject();
			for(int _c=0;_c<ejsVal.length && _c<_model.reData.length;_c++) {
				for(int _i=0;_i<ejsVal[_c].length && _i<_model.reData[_c].length;_i++) {
					for(int _j=0;_j<ejsVal[_c][_i].length && _j<_model.reData[_c][_i].length;_j++) {
						_model.reData[_c][_i][_j] = ejsVal[_c][_i][_j];
					}
				}
			}
			__reData_canBeChanged__ = true;
		}
		if("imData".equals(_variableName_)) {
			// from imData to imData
			double [][][] ejsVal = (double [][][]) getValue("imData").getObject();
			for(int _c=0;_c<ejsVal.length && _c<_model.imData.length;_c++) {
				for(int _i=0;_i<ejsVal[_c].length && _i<_model.imData[_c].length;_i++) {
					for(int _j=0;_j<ejsVal[_c][_i].length && _j<_model.imData[_c][_i].length;_j++) {
						_model.imData[_c][_i][_j] = ejsVal[_c][_i][_j];
					}
				}
			}
			__imData_canBeChanged__ = true;
		}
		if("a".equals(_variableName_)) {
			// from a to a
			_model.a = getDouble("a");
			__a_canBeChanged__ = true;
		}
		if("maxz".equals(_variableName_)) {
			// from maxz to maxz
			_model.maxz = getDouble("maxz");
			__maxz_canBeChanged__ = true;
		}
		if("t".equals(_variableName_)) {
			// from t to t
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_variableName_)) {
			// from dt to dt
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("showPanel".equals(_variableName_)) {
			// from showPanel to showPanel
			_model.showPanel = getBoolean("showPanel");
			__showPanel_canBeChanged__ = true;
		}
		if("data".equals(_variableName_)) {
			// from data to data
			double [][][] ejsVal = (double [][][]) getValue("data").getObject();
			for(int _c=0;_c<ejsVal.length && _c<_model.data.length;_c++) {
				for(int _i=0;_i<ejsVal[_c].length && _i<_model.data[_c].length;_i++) {
					for(int _j=0;_j<ejsVal[_c][_i].length && _j<_model.data[_c][_i].length;_j++) {
						_model.data[_c][_i][_j] = ejsVal[_c][_i][_j];
					}
				}
			}
			__data_canBeChanged__ = true;
		}
		if("n".equals(_variableName_)) {
			// from n to n
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if("m".equals(_variableName_)) {
			// from m to m
			_model.m = getInt("m");
			__m_canBeChanged__ = true;
		}
		if("energy".equals(_variableName_)) {
			// from energy to energy
			_model.energy = getDouble("energy");
			__energy_canBeChanged__ = true;
		}
		if("showBessel".equals(_variableName_)) {
			// from showBessel to showBessel
			_model.showBessel = getBoolean("showBessel");
			__showBessel_canBeChanged__ = true;
		}
		if("dragMsg".equals(_variableName_)) {
			// from dragMsg to dragMsg
			_model.dragMsg = getString("dragMsg");
			__dragMsg_canBeChanged__ = true;
		}
		if("mass".equals(_variableName_)) {
			// from mass to mass
			_model.mass = getDouble("mass");
			__mass_canBeChanged__ = true;
		}
		if("hbar".equals(_variableName_)) {
			// from hbar to hbar
			_model.hbar = getDouble("hbar");
			__hbar_canBeChanged__ = true;
		}
		if("nstates".equals(_variableName_)) {
			// from nstates to nstates
			_model.nstates = getInt("nstates");
			__nstates_canBeChanged__ = true;
		}
		if("outArray".equals(_variableName_)) {
			// from outArray to outArray
			double [][] ejsVal = (double [][]) getValue("outArray").getObject();
			for(int _c=0;_c<ejsVal.length && _c<_model.outArray.length;_c++) {
				for(int _i=0;_i<ejsVal[_c].length && _i<_model.outArray[_c].length;_i++) {
					_model.outArray[_c][_i] = ejsVal[_c][_i];
				}
			}
			__outArray_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes the current model state to the view. The two simulation states are sent
	 * unconditionally; each model variable is sent only while its flag is true.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused are not model fields. _isPaused drives the start/stop button
		// state, the editability of the coefficient table and whether the Add and Clear buttons
		// are enabled.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__plotType_canBeChanged__) {
			setValue("plotType", _model.plotType);
		}
		if(__np_canBeChanged__) {
			setValue("np", _model.np);
		}
		if(__waveFunction_canBeChanged__) {
			// Arrays are handed to setValue whole, not copied element by element as in
			// read(String).
			setValue("waveFunction", _model.waveFunction);
		}
		if(__reData_canBeChanged__) {
			setValue("reData", _model.reData);
		}
		if(__imData_canBeChanged__) {
			setValue("imData", _model.imData);
		}
		if(__a_canBeChanged__) {
			setValue("a", _model.a);
		}
		if(__maxz_canBeChanged__) {
			setValue("maxz", _model.maxz);
		}
		if(__t_canBeChanged__) {
			setValue("t", _model.t);
		}
		if(__dt_canBeChanged__) {
			setValue("dt", _model.dt);
		}
		if(__showPanel_canBeChanged__) {
			setValue("showPanel", _model.showPanel);
		}
		if(__data_canBeChanged__) {
			setValue("data", _model.data);
		}
		if(__n_canBeChanged__) {
			setValue("n", _model.n);
		}
		if(__m_canBeChanged__) {
			setValue("m", _model.m);
		}
		if(__energy_canBeChanged__) {
			setValue("energy", _model.energy);
		}
		if(__showBessel_canBeChanged__) {
			setValue("showBessel", _model.showBessel);
		}
		if(__dragMsg_canBeChanged__) {
			setValue("dragMsg", _model.dragMsg);
		}
		if(__mass_canBeChanged__) {
			setValue("mass", _model.mass);
		}
		if(__hbar_canBeChanged__) {
			setValue("hbar", _model.hbar);
		}
		if(__nstates_canBeChanged__) {
			setValue("nstates", _model.nstates);
		}
		if(__outArray_canBeChanged__) {
			setValue("outArray", _model.outArray);
		}
	}

	/**
	 * Marks a variable so that propagateValues skips it, which keeps a widget from being
	 * overwritten with the model value. The mark lasts until read(String) is called with the same
	 * name or reset() runs. An unknown name changes nothing.
	 */
	public void blockVariable(String _variableName_) {
		if("plotType".equals(_variableName_)) {
			__plotType_canBeChanged__ = false;
		}
		if("np".equals(_variableName_)) {
			__np_canBeChanged__ = false;
		}
		if("waveFunction".equals(_variableName_)) {
			__waveFunction_canBeChanged__ = false;
		}
		if("reData".equals(_variableName_)) {
			__reData_canBeChanged__ = false;
		}
		if("imData".equals(_variableName_)) {
			__imData_canBeChanged__ = false;
		}
		if("a".equals(_variableName_)) {
			__a_canBeChanged__ = false;
		}
		if("maxz".equals(_variableName_)) {
			__maxz_canBeChanged__ = false;
		}
		if("t".equals(_variableName_)) {
			__t_canBeChanged__ = false;
		}
		if("dt".equals(_variableName_)) {
			__dt_canBeChanged__ = false;
		}
		if("showPanel".equals(_variableName_)) {
			__showPanel_canBeChanged__ = false;
		}
		if("data".equals(_variableName_)) {
			__data_canBeChanged__ = false;
		}
		if("n".equals(_variableName_)) {
			__n_canBeChanged__ = false;
		}
		if("m".equals(_variableName_)) {
			__m_canBeChanged__ = false;
		}
		if("energy".equals(_variableName_)) {
			__energy_canBeChanged__ = false;
		}
		if("showBessel".equals(_variableName_)) {
			__showBessel_canBeChanged__ = false;
		}
		if("dragMsg".equals(_variableName_)) {
			__dragMsg_canBeChanged__ = false;
		}
		if("mass".equals(_variableName_)) {
			__mass_canBeChanged__ = false;
		}
		if("hbar".equals(_variableName_)) {
			__hbar_canBeChanged__ = false;
		}
		if("nstates".equals(_variableName_)) {
			__nstates_canBeChanged__ = false;
		}
		if("outArray".equals(_variableName_)) {
			__outArray_canBeChanged__ = false;
		}
	}

	/**
	 * Creates every element and sets its initial properties. The parent property places each
	 * element, so a parent must be added before its children. Percent-wrapped values name model
	 * methods, while bare values such as a, showPanel or waveFunction match the synchronized
	 * variable names.
	 */
	private void createControl() {
		// An extra frame named "_TOP_SECRET_" is created first and kept invisible; it has no
		// parent and no children.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Top-level window with a border layout. Its regions are filled by plottingPanel (center),
		// controlPanel (south) and upperPanel (north). Closing it exits and runs the model's
		// _onExit action.
		mainFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "mainFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title","Circular Well Wave Function")
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","296,1")
				.setProperty("size","650,551")
				.setProperty("background","DARKGRAY").getObject();
		// Square 2D plot in the center of the main frame. Press, drag and release are routed to
		// model methods, and axes visibility and colors come from model methods. The bottom-left
		// message is bound to dragMsg.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","mainFrame")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("square","true")
				.setProperty("x","-0.6899109792284868")
				.setProperty("y","-0.6008902077151332")
				.setProperty("pressaction","_model._method_for_plottingPanel_pressaction()")
				.setProperty("dragaction","_model._method_for_plottingPanel_dragaction()")
				.setProperty("action","_model._method_for_plottingPanel_action()")
				.setProperty("title","Wave Function $\\Psi$(x,y)")
				.setProperty("showAxes","%_model._method_for_plottingPanel_showAxes()%")
				.setProperty("titleX","x")
				.setProperty("majorTicksX","false")
				.setProperty("titleY","y")
				.setProperty("majorTicksY","false")
				.setProperty("fixedGutters","false")
				.setProperty("showCoordinates","false")
				.setProperty("BLmessage","%dragMsg%")
				.setProperty("background","%_model._method_for_plottingPanel_background()%")
				.setProperty("foreground","%_model._method_for_plottingPanel_foreground()%").getObject();
		// Draws the three-dimensional waveFunction array as a complex scalar field. The z scale is
		// fixed, not autoscaled, running from 0 to a model-computed maximum, and the x/y extent
		// comes from four model methods. The plot style follows plotType.
		complexScalarField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new org.colos.ejs.library.control.drawables.ControlComplexScalarField(), "complexScalarField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","plottingPanel")
				.setProperty("z","waveFunction")
				.setProperty("autoscaleZ","false")
				.setProperty("minimumZ","0")
				.setProperty("maximumZ","%_model._method_for_complexScalarField_maximumZ()%")
				.setProperty("expandedZ","1")
				.setProperty("minimumX","%_model._method_for_complexScalarField_minimumX()%")
				.setProperty("maximumX","%_model._method_for_complexScalarField_maximumX()%")
				.setProperty("minimumY","%_model._method_for_complexScalarField_minimumY()%")
				.setProperty("maximumY","%_model._method_for_complexScalarField_maximumY()%")
				.setProperty("plotType","plotType")
				.setProperty("showgrid","%_model._method_for_complexScalarField_showgrid()%").getObject();
		// Ellipse outline centered at the origin whose width and height are both bound to a, so it
		// is drawn as a circle of diameter a. Its visibility comes from a model method.
		wellShape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "wellShape")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","plottingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizeX","a")
				.setProperty("sizeY","a")
				.setProperty("visible","%_model._method_for_wellShape_visible()%")
				.setProperty("style","ELLIPSE")
				.setProperty("lineColor","MAGENTA")
				.setProperty("fillColor","null")
				.setProperty("lineWidth","2").getObject();
		// Bottom strip of the main frame. Its regions hold dtPanel (east), maxzPanel (center),
		// panel (south) and panel2 (north).
		controlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","mainFrame")
				.setProperty("layout","border")
				.setProperty("borderType","LOWERED_ETCHED").getObject();
		dtPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "dtPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","controlPanel")
				.setProperty("layout","border")
				.setProperty("foreground","128,255,0").getObject();
		dtLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dtLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","dtPanel")
				.setProperty("text","  dt = ").getObject();
		// Number field bound to dt; edits reach the model through read("dt").
		dtField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "dtField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","dtPanel")
				.setProperty("variable","dt")
				.setProperty("size","50,22").getObject();
		maxzPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "maxzPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","controlPanel")
				.setProperty("layout","border")
				.setProperty("foreground","128,255,0").getObject();
		zLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "zLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","maxzPanel")
				.setProperty("text","  Intensity = ").getObject();
		// Slider bound to maxz over 0.01 to 10, sharing the variable with zField so that moving
		// one updates the other.
		zSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "zSlider")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","maxzPanel")
				.setProperty("variable","maxz")
				.setProperty("minimum","0.01")
				.setProperty("maximum","10").getObject();
		// Shows maxz with two decimals and, after an edit, also runs a model action.
		zField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "zField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","maxzPanel")
				.setProperty("variable","maxz")
				.setProperty("format","0.00")
				.setProperty("action","_model._method_for_zField_action()")
				.setProperty("size","40,20").getObject();
		// One-row grid holding the button row.
		panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","controlPanel")
				.setProperty("layout","GRID:1,0,0,0")
				.setProperty("size","40,40")
				.setProperty("background","DARKGRAY").getObject();
		buttonPanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonPanel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","panel")
				.setProperty("layout","FLOW:left,0,0")
				.setProperty("background","DARKGRAY").getObject();
		// Two-state button bound to _isPaused. The play image and actionOn correspond to one
		// state, the pause image and actionOff to the other, each handled by a model method.
		startStopButton2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "startStopButton2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","buttonPanel2")
				.setProperty("variable","_isPaused")
				.setProperty("size","90,35")
				.setProperty("imageOn","_data/play.gif")
				.setProperty("actionOn","_model._method_for_startStopButton2_actionOn()")
				.setProperty("imageOff","_data/pause.gif")
				.setProperty("actionOff","_model._method_for_startStopButton2_actionOff()").getObject();
		stepButton2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel2")
				.setProperty("image","_data/step.gif")
				.setProperty("action","_model._method_for_stepButton2_action()")
				.setProperty("size","90,35").getObject();
		resetButton2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel2")
				.setProperty("image","_data/reset.gif")
				.setProperty("action","_model._method_for_resetButton2_action()")
				.setProperty("size","90,35").getObject();
		// Toggles showPanel, which in turn shows or hides panel2 and its coefficient table.
		checkBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel2")
				.setProperty("variable","showPanel")
				.setProperty("selected","false")
				.setProperty("text","Wave Function")
				.setProperty("foreground","192,255,0").getObject();
		// Progress bar bound to t with a minimum of 0.0; no maximum is set here.
		bar = (javax.swing.JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(), "bar")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel2")
				.setProperty("variable","t")
				.setProperty("minimum","0.0")
				.setProperty("format","time = 0.0")
				.setProperty("orientation","HORIZONTAL")
				.setProperty("background","DARKGRAY")
				.setProperty("foreground","GRAY").getObject();
		// Toggles showBessel, which is also the visible property of the Bessel dialog.
		checkBox2 = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBox2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel2")
				.setProperty("variable","showBessel")
				.setProperty("text","show Bessel")
				.setProperty("foreground","192,255,0").getObject();
		// Holds the coefficient table and its Add and Clear buttons; it is shown only while
		// showPanel is true.
		panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","controlPanel")
				.setProperty("layout","border")
				.setProperty("visible","showPanel")
				.setProperty("size","100,100")
				.setProperty("borderType","MATTE").getObject();
		// Table over outArray, editable only while _isPaused is true, with rows numbered from 1
		// and a model action on edit. Column names are #, E, n, m and c[n].
		coefficientArray2 = (org.opensourcephysics.display.EjsArrayPanel) addElement(new org.colos.ejs.library.control.swing.ControlArrayPanel(), "coefficientArray2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","panel2")
				.setProperty("data","outArray")
				.setProperty("static","true")
				.setProperty("format","0.###")
				.setProperty("editable","_isPaused")
				.setProperty("columnsLocked","new boolean[]{true,false,false,false}")
				.setProperty("action","_model._method_for_coefficientArray2_action()")
				.setProperty("columnNames","new String[]{\"# \",\"E\",\"n\",\"m\", \" c[n] \"}")
				.setProperty("firstRowIndex","1")
				.setProperty("dataBackground","DARKGRAY")
				.setProperty("dataForeground","255,128,0")
				.setProperty("background","DARKGRAY")
				.setProperty("foreground","255,192,0").getObject();
		addPanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "addPanel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","panel2")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("background","DARKGRAY")
				.setProperty("foreground","255,192,0").getObject();
		// Add and Clear are enabled only while _isPaused is true, matching the table's
		// editability, and both call model methods.
		addButton2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "addButton2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","addPanel2")
				.setProperty("text","Add")
				.setProperty("enabled","_isPaused")
				.setProperty("action","_model._method_for_addButton2_action()")
				.setProperty("tooltip","Adds a wave with a given wavenumber.").getObject();
		clearButton2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "clearButton2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","addPanel2")
				.setProperty("text","Clear")
				.setProperty("enabled","_isPaused")
				.setProperty("action","_model._method_for_clearButton2_action()").getObject();
		upperPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "upperPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","mainFrame")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("border","3,3,3,3")
				.setProperty("borderType","MATTE")
				.setProperty("borderColor","GRAY")
				.setProperty("foreground","CYAN").getObject();
		typeLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "typeLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","upperPanel")
				.setProperty("text","    plot type: ").getObject();
		// The three plot-type radio buttons sit in the same panel, and noUnselect keeps a clicked
		// button from being turned off by clicking it again. Each button's actionon runs a model
		// method.
		gridButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "gridButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","upperPanel")
				.setProperty("text","grid")
				.setProperty("noUnselect","true")
				.setProperty("actionon","_model._method_for_gridButton_actionon()").getObject();
		// Interpolated is the only radio button selected at start.
		interpolatedButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "interpolatedButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","upperPanel")
				.setProperty("selected","true")
				.setProperty("text","interpolated")
				.setProperty("noUnselect","true")
				.setProperty("actionon","_model._method_for_interpolatedButton_actionon()").getObject();
		surfaceButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "surfaceButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","upperPanel")
				.setProperty("text","surface")
				.setProperty("noUnselect","true")
				.setProperty("actionon","_model._method_for_surfaceButton_actionon()").getObject();
		nPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "nPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","upperPanel")
				.setProperty("layout","border")
				.setProperty("foreground","128,255,0").getObject();
		nLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "nLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","nPanel")
				.setProperty("text"," n = ").getObject();
		// Field for n with whole-number format and a model action on edit; mField below has no
		// action of its own.
		nField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "nField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","nPanel")
				.setProperty("variable","n")
				.setProperty("format","0")
				.setProperty("action","_model._method_for_nField_action()")
				.setProperty("columns","3")
				.setProperty("size","0,23")
				.setProperty("tooltip","Radial quantum number.").getObject();
		mPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "mPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","upperPanel")
				.setProperty("layout","border")
				.setProperty("foreground","128,255,0").getObject();
		mLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "mLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","mPanel")
				.setProperty("text"," m = ").getObject();
		mField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "mField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","mPanel")
				.setProperty("variable","m")
				.setProperty("format","0")
				.setProperty("columns","3")
				.setProperty("size","0,23")
				.setProperty("tooltip","Angular quantum number.").getObject();
		energyPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "energyPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","upperPanel")
				.setProperty("layout","border")
				.setProperty("foreground","PINK").getObject();
		energyLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "energyLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","energyPanel")
				.setProperty("text"," E = ")
				.setProperty("tooltip","Energy eigenvalue.").getObject();
		// Read-only display of energy with three decimals.
		energyField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "energyField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","energyPanel")
				.setProperty("variable","energy")
				.setProperty("format","0.000")
				.setProperty("editable","false")
				.setProperty("columns","4")
				.setProperty("size","0,23")
				.setProperty("tooltip","Energy eigenvalue.").getObject();
		// Separate dialog for the radial plot, visible while showBessel is true.
		dialog = (javax.swing.JDialog) addElement(new org.colos.ejs.library.control.swing.ControlDialog(), "dialog")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title","Radial Wave Function")
				.setProperty("layout","border")
				.setProperty("visible","showBessel")
				.setProperty("location","314,618")
				.setProperty("size","614,294")
				.setProperty("background","DARKGRAY").getObject();
		// Plot of r against J_m(r) with autoscaled axes; presses are routed to a model method.
		besselFunctionPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "besselFunctionPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","dialog")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("pressaction","_model._method_for_besselFunctionPlottingPanel_pressaction()")
				.setProperty("title","Bessel Function")
				.setProperty("titleX","r")
				.setProperty("titleY","J_{m}(r)")
				.setProperty("interiorBackground","128,192,0")
				.setProperty("foreground","CYAN").getObject();
		// Two connected trails, purple and red, drawn in the Bessel panel. Their points are
		// supplied elsewhere, since no data property is set here.
		waveFunctionTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "waveFunctionTrail")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","besselFunctionPlottingPanel")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("lineColor","128,0,255")
				.setProperty("lineWidth","2").getObject();
		besselTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "besselTrail")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","besselFunctionPlottingPanel")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("lineColor","192,0,0")
				.setProperty("lineWidth","2").getObject();
	}

	/**
	 * Restores the constant properties set in createControl for each element. Bound properties
	 * such as parent, variable, action and visible expressions are not reapplied here.
	 */
	public void reset() {
		getElement("mainFrame")
			.setProperty("title","Circular Well Wave Function")
			.setProperty("visible","true")
			.setProperty("background","DARKGRAY");
		// The plot window origin values are reapplied along with autoscaling and titles.
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("square","true")
			.setProperty("x","-0.6899109792284868")
			.setProperty("y","-0.6008902077151332")
			.setProperty("title","Wave Function $\\Psi$(x,y)")
			.setProperty("titleX","x")
			.setProperty("majorTicksX","false")
			.setProperty("titleY","y")
			.setProperty("majorTicksY","false")
			.setProperty("fixedGutters","false")
			.setProperty("showCoordinates","false");
		// Only the fixed z settings are reapplied; z and the model-computed limits stay bound.
		getElement("complexScalarField")
			.setProperty("autoscaleZ","false")
			.setProperty("minimumZ","0")
			.setProperty("expandedZ","1");
		getElement("wellShape")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("style","ELLIPSE")
			.setProperty("lineColor","MAGENTA")
			.setProperty("fillColor","null")
			.setProperty("lineWidth","2");
		getElement("controlPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("dtPanel")
			.setProperty("foreground","128,255,0");
		getElement("dtLabel")
			.setProperty("text","  dt = ");
		getElement("dtField")
			.setProperty("size","50,22");
		getElement("maxzPanel")
			.setProperty("foreground","128,255,0");
		getElement("zLabel")
			.setProperty("text","  Intensity = ");
		getElement("zSlider")
			.setProperty("minimum","0.01")
			.setProperty("maximum","10");
		getElement("zField")
			.setProperty("format","0.00")
			.setProperty("size","40,20");
		getElement("panel")
			.setProperty("size","40,40")
			.setProperty("background","DARKGRAY");
		getElement("buttonPanel2")
			.setProperty("background","DARKGRAY");
		getElement("startStopButton2")
			.setProperty("size","90,35")
			.setProperty("imageOn","_data/play.gif")
			.setProperty("imageOff","_data/pause.gif");
		getElement("stepButton2")
			.setProperty("image","_data/step.gif")
			.setProperty("size","90,35");
		getElement("resetButton2")
			.setProperty("image","_data/reset.gif")
			.setProperty("size","90,35");
		getElement("checkBox")
			.setProperty("selected","false")
			.setProperty("text","Wave Function")
			.setProperty("foreground","192,255,0");
		getElement("bar")
			.setProperty("minimum","0.0")
			.setProperty("format","time = 0.0")
			.setProperty("orientation","HORIZONTAL")
			.setProperty("background","DARKGRAY")
			.setProperty("foreground","GRAY");
		getElement("checkBox2")
			.setProperty("text","show Bessel")
			.setProperty("foreground","192,255,0");
		getElement("panel2")
			.setProperty("size","100,100")
			.setProperty("borderType","MATTE");
		getElement("coefficientArray2")
			.setProperty("static","true")
			.setProperty("format","0.###")
			.setProperty("columnsLocked","new boolean[]{true,false,false,false}")
			.setProperty("columnNames","new String[]{\"# \",\"E\",\"n\",\"m\", \" c[n] \"}")
			.setProperty("firstRowIndex","1")
			.setProperty("dataBackground","DARKGRAY")
			.setProperty("dataForeground","255,128,0")
			.setProperty("background","DARKGRAY")
			.setProperty("foreground","255,192,0");
		getElement("addPanel2")
			.setProperty("background","DARKGRAY")
			.setProperty("foreground","255,192,0");
		getElement("addButton2")
			.setProperty("text","Add")
			.setProperty("tooltip","Adds a wave with a given wavenumber.");
		getElement("clearButton2")
			.setProperty("text","Clear");
		getElement("upperPanel")
			.setProperty("border","3,3,3,3")
			.setProperty("borderType","MATTE")
			.setProperty("borderColor","GRAY")
			.setProperty("foreground","CYAN");
		getElement("typeLabel")
			.setProperty("text","    plot type: ");
		getElement("gridButton")
			.setProperty("text","grid")
			.setProperty("noUnselect","true");
		// Puts the initial selection back on the interpolated radio button.
		getElement("interpolatedButton")
			.setProperty("selected","true")
			.setProperty("text","interpolated")
			.setProperty("noUnselect","true");
		getElement("surfaceButton")
			.setProperty("text","surface")
			.setProperty("noUnselect","true");
		getElement("nPanel")
			.setProperty("foreground","128,255,0");
		getElement("nLabel")
			.setProperty("text"," n = ");
		getElement("nField")
			.setProperty("format","0")
			.setProperty("columns","3")
			.setProperty("size","0,23")
			.setProperty("tooltip","Radial quantum number.");
		getElement("mPanel")
			.setProperty("foreground","128,255,0");
		getElement("mLabel")
			.setProperty("text"," m = ");
		getElement("mField")
			.setProperty("format","0")
			.setProperty("columns","3")
			.setProperty("size","0,23")
			.setProperty("tooltip","Angular quantum number.");
		getElement("energyPanel")
			.setProperty("foreground","PINK");
		getElement("energyLabel")
			.setProperty("text"," E = ")
			.setProperty("tooltip","Energy eigenvalue.");
		getElement("energyField")
			.setProperty("format","0.000")
			.setProperty("editable","false")
			.setProperty("columns","4")
			.setProperty("size","0,23")
			.setProperty("tooltip","Energy eigenvalue.");
		// Only the title and background are reapplied; visibility stays bound to showBessel.
		getElement("dialog")
			.setProperty("title","Radial Wave Function")
			.setProperty("background","DARKGRAY");
		getElement("besselFunctionPlottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Bessel Function")
			.setProperty("titleX","r")
			.setProperty("titleY","J_{m}(r)")
			.setProperty("interiorBackground","128,192,0")
			.setProperty("foreground","CYAN");
		getElement("waveFunctionTrail")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("lineColor","128,0,255")
			.setProperty("lineWidth","2");
		getElement("besselTrail")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("lineColor","192,0,0")
			.setProperty("lineWidth","2");

		// Every block is cleared, so any propagation after the reset pushes all twenty model
		// variables to their widgets.
		__plotType_canBeChanged__ = true;
		__np_canBeChanged__ = true;
		__waveFunction_canBeChanged__ = true;
		__reData_canBeChanged__ = true;
		__imData_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__maxz_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__showPanel_canBeChanged__ = true;
		__data_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__energy_canBeChanged__ = true;
		__showBessel_canBeChanged__ = true;
		__dragMsg_canBeChanged__ = true;
		__mass_canBeChanged__ = true;
		__hbar_canBeChanged__ = true;
		__nstates_canBeChanged__ = true;
		__outArray_canBeChanged__ = true;

		// The superclass reset runs last, after the element properties and flags above have been
		// restored.
		super.reset();
	}

}
