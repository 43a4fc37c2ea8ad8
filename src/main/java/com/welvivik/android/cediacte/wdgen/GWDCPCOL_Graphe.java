/*
 * Keeps a static list of chart descriptions keyed by name and turns one of them into an
 * achartengine view on demand. A chart is first registered with addGraphe; its name is then used
 * to set titles, sizes, colors, visibility flags and data points, and each setter finds the chart
 * with findGraphe and does nothing when the name is unknown. fWD_grDessine has prepareView build
 * the view into the shared currentView field and then opens a child window, while showView
 * installs that field as the current activity's content. Type 1 charts are GrGrapheSimple pie
 * charts; other types are GrGrapheXY charts with numbered series.
 */
package com.welvivik.android.cediacte.wdgen;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.RangeCategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GWDCPCOL_Graphe extends WDCollProcAndroid {
	/**
	 * Holds the last view built by prepareView; a later prepareView replaces what the next
	 * showView displays.
	 */
	public static View currentView;
	/**
	 * Shared for the life of the process; charts are never removed, and a second addGraphe with
	 * the same name adds another entry instead of replacing the first.
	 */
	public static ArrayList<GrGraphe> graphes = new ArrayList<GrGraphe>();

	public static String logTag = "Android Graphe";

	public static final GWDCPCOL_Graphe getInstance() {
		return instance;
	}
	
	private final static GWDCPCOL_Graphe instance= new GWDCPCOL_Graphe();
	
	@Override
	public WDProjet getProjet() {
		return GWDPCedi_Acte.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCedi_Acte.getInstance();
	}
	
	@Override
	protected String getNomCollection() {
		return "COL_Graphe";
	}
	
	public static void declareCollection() {
		instance.initDeclarationCollection();
		WDCollProc.finDeclarationCollection();
	}
	
	public static void terminateCollection() {
		instance.initTerminaisonCollection();
		WDCollProc.finTerminaisonCollection();
	}

	// Renvoie vrai si l'écran est plus large que haut (paysage)
	public static WDObjet fWD_sysPaysage() {
		// Opens the global-procedure frame; the finally block closes it on every path, including
		// caught errors.
		instance.initExecProcGlobale("SysPaysage");
		try {
			// A square screen, with equal X and Y resolution, counts as portrait, because only a
			// strictly wider one returns true.
			if (WDAPISys.sysXRes().opSup(WDAPISys.sysYRes()))
				return new WDBooleen(true);
			else
				return new WDBooleen(false);
		} catch(WDErreurNonFatale | WDException err) {
			// The error is handed to the runtime, and the procedure returns the value the error
			// carries instead of a boolean.
			err.catch_GEN();
			return err.getValeurRetour();
		} finally {
			WDCollProc.finExecProcGlobale();
		}
	}

	public static int rgb(int r, int v, int b)
	{
		return Color.rgb(r, v, b);
	}
	
	public static void noOp()
	{
		
	}
	
	public static GrGraphe findGraphe(String name)
	{
		// Scans the whole list without stopping, so with duplicate names the last-added chart
		// wins; returns null when no name matches. TextUtils.equals also treats two null names as
		// equal.
		GrGraphe g = null;

		for(int i = 0; i < GWDCPCOL_Graphe.graphes.size(); i++)
		{
			if(TextUtils.equals(GWDCPCOL_Graphe.graphes.get(i).name, name))
			{
				g = GWDCPCOL_Graphe.graphes.get(i);
			}
		}
		
		return g;
	}
	
		//Spécifie une couleur, index de la couleur, couleur
		public static void fWD_grCouleur(WDObjet name, WDObjet index, WDObjet color) {
			instance.initExecProcGlobale("grCouleur");
			try {
				WDEntier4 rgbColor=new WDEntier4();
				name=WDParametre.traiterParametre(name,1,false,16);
				index=WDParametre.traiterParametre(index,2,false,8);
				color=WDParametre.traiterParametre(color,3,false,8);
				try {
					// The runtime color is split into red, green and blue and rebuilt with
					// Color.rgb. The index then selects the target in setColor: 1 grid, 2 labels,
					// 3 axis, 4 background; any other value changes nothing.
					rgbColor.setValeur(rgb(WDAPIDessin_Commun.rvbRouge(color.getInt()).getInt(),WDAPIDessin_Commun.rvbVert(color.getInt()).getInt(),WDAPIDessin_Commun.rvbBleu(color.getInt()).getInt()));
					setColor(name.getString(),index.getInt(),rgbColor.getInt());
				} catch(WDErreurNonFatale | WDException err) {
					// The error is reported to the runtime, but nothing is returned, unlike
					// fWD_sysPaysage.
					err.catch_GEN();
				}
			} finally {
				WDCollProc.finExecProcGlobale();
			}
		}

		//Spécifie une couleur, index de la série, couleur
		public static void fWD_grCouleurSerie(WDObjet name, WDObjet index, WDObjet color) {
			instance.initExecProcGlobale("grCouleurSérie");
			try {
				WDEntier4 rgbColor=new WDEntier4();
				name=WDParametre.traiterParametre(name,1,false,16);
				index=WDParametre.traiterParametre(index,2,false,8);
				color=WDParametre.traiterParametre(color,3,false,8);
				try {
					// Same color conversion as fWD_grCouleur, but the index is a 1-based series
					// number handled by setSeriesColor.
					rgbColor.setValeur(rgb(WDAPIDessin_Commun.rvbRouge(color.getInt()).getInt(),WDAPIDessin_Commun.rvbVert(color.getInt()).getInt(),WDAPIDessin_Commun.rvbBleu(color.getInt()).getInt()));
					setSeriesColor(name.getString(),index.getInt(),rgbColor.getInt());
				} catch(WDErreurNonFatale | WDException err) {
					err.catch_GEN();
				}
			} finally {
				WDCollProc.finExecProcGlobale();
			}
		}

		// Prépare la vue du graphe et ouvre la fenêtre qui l'affiche
		public static void fWD_grDessine(WDObjet name) {
			instance.initExecProcGlobale("grDessine");
			try {
				name=WDParametre.traiterParametre(name,1,false,16);
				try {
					// prepareView fails only when no chart has this name; an error dialog then
					// appears and no window opens.
					if(prepareView(name.getString()))
					{
						// The child window opens only after currentView has been rebuilt for this
						// chart.
						WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_ConstanteCourbe);
					}
					else
					{

						WDAPIDialogue.erreur("Impossible de dessiner le graphe.");
					}
				} catch(WDErreurNonFatale | WDException err) {
					err.catch_GEN();
				}
			} finally {
				WDCollProc.finExecProcGlobale();
			}
		}
		
	/**
	 * Type 1 gives a pie chart of flat values; any other number gives an XY chart whose style is
	 * chosen by type in GrGrapheXY.buildView. This must run while an activity is current, because
	 * the GrGraphe constructor reads that activity's display metrics.
	 */
	public static void addGraphe(String name, int type)
	{
		GrGraphe g;
		if(type == 1) 
		{
			g = new GrGrapheSimple(name, type);
		}
		else
		{
			g = new GrGrapheXY(name, type);
		}
		
		graphes.add(g);
	}
	
	public static void setAxisTitle(String name, String title, int axis)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			// Axis 1 is X and axis 2 is Y; any other value leaves both titles unchanged.
			switch(axis)
			{
				case 1:
					g.xAxisTitle = title;
					break;
				case 2:
					g.yAxisTitle = title;
					break;
			}
		}
	}

	public static void setTitle(String name, String title)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.title = title;
		}
	}
	
	public static void setTitleSize(String name, int size)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.titleSize = size;
		}
	}
	
	public static void setLabelSize(String name, int size)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.labelSize = size;
		}
	}
	
	public static void setLegendSize(String name, int size)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.legendSize = size;
		}
	}
	
	public static void setInteractive(String name, int type, boolean interactive)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			// Only type 1 changes the flag; other type values are ignored.
			if(type == 1)
			{
				g.interactive = interactive;
			}
		}
	}
	
	public static void setColor(String name, int type, int color)
	{
		GrGraphe g = findGraphe(name);
		
		if(g != null)
		{
			switch(type)
			{
				case 1:
					g.gridColor = color;
					break;
				case 2:
					g.labelColor = color;
					break;
				case 3:
					g.axisColor = color;
					break;
				case 4:
					g.backgroundColor = color;
					break;
			}
		}
	}
	
	public static void addPoint(String name, int series, String label, double y)
	{
		// The value is passed as x, with y set to 0. For XY charts other than type 4, the plotted
		// height comes from xValues, so this value becomes the point or bar height.
		addPointXY(name, series, label, y, 0);
	}
	
	public static void addPointXY(String name, int series, String label, double x, double y)
	{
		GrGraphe graphe = findGraphe(name);
		
		if(graphe == null)
		{
			return;
		}
		
		// Pie charts ignore the series number and y: the x argument is appended as a slice value
		// together with its label.
		if(graphe.type == 1)
		{
			GrGrapheSimple g = (GrGrapheSimple) graphe;
			
			g.values.add(x);
			g.labels.add(label);
			
			return;
		}
		
		GrGrapheXY g = (GrGrapheXY) graphe;
		
		SerieXY s;
		boolean add;
		
		// series is 1-based. A number within range appends to that series; any number past the end
		// creates a new series at the end, so series 5 on a chart with 2 series fills series 3.
		if(series - 1 < g.series.size())
		{
			add = false;
			s = g.series.get(series - 1);
		}
		else
		{
			add = true;
			s = new SerieXY();
		}
		
		s.labels.add(label);
		s.xValues.add(x);
		s.yValues.add(y);
		
		// A new series enters the list only with its first point, so no series sits in the list
		// empty.
		if(add)
		{
			g.series.add(s);
		}
	}
	
	public static void setLabelsVisible(String name, boolean labelsVisible)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.labelsVisible = labelsVisible;
		}
	}
	
	public static void setGridVisible(String name, boolean gridVisible)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.gridVisible = gridVisible;
		}
	}
	
	public static void setFillEnabled(String name, boolean fillEnabled)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.fillEnabled = fillEnabled;
		}
	}
	
	public static void setSeriesVisible(String name, int series, boolean visible)
	{
		GrGraphe graphe = findGraphe(name);
		
		if(graphe == null)
		{
			return;
		}
		
		// Pie charts have no series, so the call is ignored.
		if(graphe.type == 1)
		{
			return;
		}
		
		GrGrapheXY g = (GrGrapheXY) graphe;

		// Converts to a 0-based index and clamps numbers past the end to the last series: with 3
		// series, 5 becomes index 2.
		series--;

		if(series >= g.series.size())
		{
			series = g.series.size() - 1;
		}

		// Un index négatif s'applique à toutes les séries
		if(series < 0)
		{
			// With an empty list the clamp gives -1 and this loop runs zero times.
			for(int i = 0; i < g.series.size(); i++)
			{
				g.series.get(i).visible = visible;
			}
		}
		else
		{
			g.series.get(series).visible = visible;
		}
	}
	
	public static void setLegendVisible(String name, int pos)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			// La position n'est pas prise en compte
			g.legendVisible = pos != 0;
		}
	}
	
	public static void setStacked(String name, boolean stacked)
	{
		GrGraphe g = findGraphe(name);

		if(g != null)
		{
			g.stacked = stacked;
		}
	}
	
	public static void setSeriesTitle(String name, int series, String title)
	{
		GrGraphe graphe = findGraphe(name);
		
		if(graphe == null)
		{
			return;
		}
		
		if(graphe.type == 1)
		{
			return;
		}

		GrGrapheXY g = (GrGrapheXY) graphe;

		series--;

		if(series >= g.series.size())
		{
			series = g.series.size() - 1;
		}

		// Here 0 or a negative number targets the first series, not every series as in
		// setSeriesVisible.
		if(series < 0)
		{
			series = 0;
		}

		// Checked after clamping, because an empty list clamps to -1 and then to 0, an index that
		// does not exist.
		if(g.series.isEmpty())
		{
			return;
		}

		g.series.get(series).title = title;
	}
	
	public static void setSeriesWidth(String name, int series, int px)
	{
		GrGraphe graphe = findGraphe(name);

		if(graphe == null)
		{
			return;
		}

		if(graphe.type == 1)
		{
			return;
		}

		GrGrapheXY g = (GrGrapheXY) graphe;

		// Numbering is the same as in setSeriesVisible: 1-based, past the end means the last
		// series, and 0 or less means every series.
		series--;

		if(series >= g.series.size())
		{
			series = g.series.size() - 1;
		}

		// Un index négatif s'applique à toutes les séries
		if(series < 0)
		{
			for(int i = 0; i < g.series.size(); i++)
			{
				g.series.get(i).width = px;
			}
		}
		else
		{
			g.series.get(series).width = px;
		}
	}
	
	public static void setSimpleLabel(String name, int index, String label)
	{
		GrGraphe graphe = findGraphe(name);

		if(graphe == null)
		{
			return;
		}

		if(graphe.type != 1)
		{
			return;
		}

		GrGrapheSimple g = (GrGrapheSimple) graphe;

		// Inserts instead of replacing, so later labels shift right. With labels [A, B], index 2
		// gives [A, X, B], and index 9 clamps to 2 and appends.
		index--;

		if(index > g.labels.size())
		{
			index = g.labels.size();
		}

		if(index < 0)
		{
			index = 0;
		}

		g.labels.add(index, label);
	}
	
	public static void setSeriesColor(String name, int series, int color)
	{
		GrGraphe graphe = findGraphe(name);

		if(graphe == null)
		{
			return;
		}

		if(graphe.type == 1)
		{
			GrGrapheSimple g = (GrGrapheSimple) graphe;

			// For pie charts the color is inserted into the per-slice list at the 1-based
			// position, clamped to [0, size]. With no colors yet, any series number lands at index
			// 0, and later colors shift one slot.
			if(series - 1 > g.colors.size())
			{
				series = g.colors.size();
			}
			else
			{
				series--;
			}

			if(series < 0)
			{
				series = 0;
			}

			g.colors.add(series, color);
		}
		else
		{
			GrGrapheXY g = (GrGrapheXY) graphe;

			// For XY charts the color overwrites an existing series, clamped to the last one; 0 or
			// less targets the first.
			if(series - 1 >= g.series.size())
			{
				series = g.series.size() - 1;
			}
			else
			{
				series--;
			}

			if(series < 0)
			{
				series = 0;
			}

			if(g.series.isEmpty())
			{
				return;
			}

			g.series.get(series).color = color;
		}
	}

	public static boolean prepareView(String name)
	{
		// Builds a fresh view on every call and stores it in currentView; returns false only for
		// an unknown name.
		GrGraphe graphe = findGraphe(name);

		if(graphe == null)
		{
			return false;
		}
		
		currentView = graphe.buildView();
		
		return true;
	}
	
	public static void showView()
	{
		// Replaces the whole content of the current activity with the view prepareView built last;
		// before any successful prepareView, currentView is still null.
		Log.d(logTag, "Affichage de la vue.");
		WDCollProcAndroid.getActiviteEnCours().setContentView(currentView);
		Log.d(logTag, "Vue affichée.");
	}
	
	/**
	 * One series of an XY chart. addPointXY fills xValues, yValues and labels together, so they
	 * keep the same length and index j refers to one point. A color of 0 or a width below 1 means
	 * unset, and buildView replaces it.
	 */
	public static class SerieXY
	{
		public int color;
		public int width;
		public String title;
		
		public ArrayList<Double> xValues = new ArrayList<Double>();
		public ArrayList<Double> yValues =  new ArrayList<Double>();
		public ArrayList<String> labels =  new ArrayList<String>();
		
		boolean visible = true;
	}

	/**
	 * Settings shared by both chart kinds, with defaults in place before any setter runs.
	 */
	public abstract static class GrGraphe
	{
		String name = "";
		int type;

		String title = "";
		String xAxisTitle = "";
		String yAxisTitle = "";
		
		boolean legendVisible = true;
		boolean labelsVisible = true;
		boolean gridVisible = true;
		boolean interactive = true;
		boolean fillEnabled = true;
		boolean stacked = false;

		// Tailles
		int titleSize = 26;
		int labelSize = 12;
		int legendSize = 13;

		// Couleurs
		int labelColor;
		int gridColor;
		int axisColor;
		int backgroundColor;

		/**
		 * Fallback palette of 11 colors, used in a cycle by any series or slice that has no color
		 * of its own.
		 */
		public ArrayList<Integer> seriesColors;
		
		public GrGraphe(String name, int type)
		{
			this.name = name;
			this.type = type;
			
			labelColor = Color.rgb(60, 60, 60);
			gridColor = Color.WHITE;
			axisColor = Color.rgb(60, 60, 60);
			backgroundColor = Color.rgb(231, 231, 231);

			// Palette par défaut des séries
			
			seriesColors = new ArrayList<Integer>();
			
			seriesColors.add(Color.rgb(5, 141, 199));
			seriesColors.add(Color.rgb(80, 180, 50));
			seriesColors.add(Color.rgb(237, 86, 27));
			seriesColors.add(Color.rgb(237, 239, 0));
			seriesColors.add(Color.rgb(36, 203, 229));
			seriesColors.add(Color.rgb(100, 229, 114));
			seriesColors.add(Color.rgb(255, 150, 85));
			seriesColors.add(Color.rgb(255, 242, 99));
			seriesColors.add(Color.rgb(106, 249, 196));
			seriesColors.add(Color.rgb(178, 222, 255));
			seriesColors.add(Color.rgb(204, 204, 204));
			
			// Conversion des dp en px
			DisplayMetrics metrics = new DisplayMetrics();
		    // Needs a current activity; because addGraphe runs this constructor, charts must be
		    // created while an activity is shown.
		    android.view.WindowManager wm = WDCollProcAndroid.getActiviteEnCours().getWindowManager();
		    wm.getDefaultDisplay().getMetrics(metrics);
			
		    // Sizes are given in dp and scaled by densityDpi / 160 in integer math: on a 480 dpi
		    // screen the title size 26 becomes 78, and on a 240 dpi screen the label size 12
		    // becomes 18.
		    int density = metrics.densityDpi;
		    
			titleSize = titleSize * density / 160;
			labelSize = labelSize * density / 160;
			legendSize = legendSize * density / 160;
		}
		
		public abstract View buildView();
	}
	
	/**
	 * Pie chart with one slice per value, taking the label and the color found at the same index.
	 */
	public static class GrGrapheSimple extends GrGraphe
	{
		public CategorySeries dataset;
		public DefaultRenderer renderer;
		
		public ArrayList<Double> values;
		public ArrayList<String> labels;
		public ArrayList<Integer> colors;
		
		public GrGrapheSimple(String name, int type)
		{
			super(name, type);
			
			renderer = new DefaultRenderer();
			values = new ArrayList<Double>();
			labels = new ArrayList<String>();
			colors = new ArrayList<Integer>();
		}
		
		@Override
		public View buildView()
		{
			Log.d(logTag, "Création de la vue.");

			// Dataset and renderer are rebuilt on each call, so drawing twice does not duplicate
			// slices.
			dataset = new CategorySeries(name);
			renderer = new DefaultRenderer();

			for(int i = 0; i < values.size(); i++)
			{
				String s;
				double d = values.get(i);

				// Missing labels fall back to numbered names: a third value with no label is named
				// Catégorie 3.
				if(i < labels.size())
				{
					s = labels.get(i);
				}
				else
				{
					s = "Catégorie " + (i + 1);
				}

				dataset.add(s, d);
			}

			for(int i = 0; i < values.size(); i++)
			{
				int color;

				// Colors set through setSeriesColor come first; slices beyond them take palette
				// colors by index, so slice 12 (i = 11) wraps back to the first palette color.
				if(i < colors.size())
				{
					color = colors.get(i);
				}
				else
				{
					color = seriesColors.get(i % seriesColors.size());
				}

				SimpleSeriesRenderer r = new SimpleSeriesRenderer();
				r.u(color);

				renderer.b(r);
			}
			
			renderer.a0(labelSize);
			renderer.c0(legendSize);
			renderer.T(titleSize);

			renderer.d0(new int[] { 70, 40, 40, 40 });
			// The flag passed here is false only when gridColor is 0.
			renderer.P(gridColor != 0);

			renderer.R(gridColor);
			renderer.r0(gridVisible);
			renderer.s0(labelsVisible);
			renderer.n0(legendVisible);
			renderer.m0(interactive);

			if(labelColor != 0)
			{
				renderer.Z(labelColor);
			}

			Log.d(logTag, title);

			// An empty title falls back to the chart name, and that fallback is stored in the
			// field.
			if(TextUtils.isEmpty(title))
			{
				title = name;
			}

			renderer.S(title);
			
			Log.d(logTag, "Vue crée");

			return ChartFactory.getPieChartView(WDCollProcAndroid.getContexteApplication(), dataset, renderer);
		}
	}
	
	/**
	 * Chart built from numbered series; the type value chooses the factory call at the end of
	 * buildView.
	 */
	public static class GrGrapheXY extends GrGraphe
	{
		public ArrayList<SerieXY> series;
		
		public XYMultipleSeriesRenderer renderer;
		public XYMultipleSeriesDataset dataset;

		public GrGrapheXY(String name, int type)
		{
			super(name, type);
			series = new ArrayList<SerieXY>();
		}

		@Override
		public View buildView()
		{
			renderer = new XYMultipleSeriesRenderer();
			dataset = new XYMultipleSeriesDataset();

			for(int i = 0; i < series.size(); i++)
			{
				XYSeries s = null;
				SerieXY serie = series.get(i);

				// Default titles, colors and widths are written back into the series, so they stay
				// the same on later draws.
				if(TextUtils.isEmpty(serie.title))
				{
					serie.title = "Série " + (i + 1);
				}

				// Type 4 pairs each xValues entry with the matching yValues entry as a range;
				// other types plot xValues at positions 1, 2, 3 and so on, and ignore yValues.
				if(type == 4)
				{
					RangeCategorySeries xy = new RangeCategorySeries(serie.title);
					renderer.j2(0);

					for(int j = 0; j < serie.xValues.size(); j++)
					{
						xy.add(serie.xValues.get(j), serie.yValues.get(j));

						// Each point's label is attached to its 1-based position; addPointXY keeps
						// labels, xValues and yValues the same length, which this lookup relies
						// on.
						renderer.v0((j + 1), serie.labels.get(j));
					}

					dataset.c(xy.j());
				}
				else
				{
					s = new XYSeries(serie.title);
					renderer.j2(0);

					for(int j = 0; j < serie.xValues.size(); j++)
					{
						s.add(j + 1, serie.xValues.get(j));

						renderer.v0((j + 1), serie.labels.get(j));
					}

					dataset.c(s);
				}

				XYSeriesRenderer r = new XYSeriesRenderer();

				if(serie.color == 0)
				{
					r.u(seriesColors.get(i % seriesColors.size()));
					serie.color = seriesColors.get(i % seriesColors.size());
				}
				else
				{
					r.u(serie.color);
				}

				// A width below 1 defaults to 4, and the default stays in the series.
				if(serie.width < 1) serie.width = 4;
				r.O(serie.width);

				// The fill reuses the series color with alpha 26 out of 255, about 10% opacity.
				int fillColor = Color.argb(26, Color.red(serie.color), Color.green(serie.color), Color.blue(serie.color));
				XYSeriesRenderer.FillOutsideLine fill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
				fill.d(fillColor);

				r.E(fill);
				r.Q(PointStyle.CIRCLE);
				r.N(true);

				renderer.b(r);
			}

			renderer.a0(labelSize);
			renderer.c0(legendSize);
			renderer.T(titleSize);

			renderer.d0(new int[] { 70, 40, 40, 40 });
			renderer.P1(labelSize);
			renderer.c2(6);
			// As in the pie chart, this flag is false only when gridColor is 0.
			renderer.P(gridColor != 0);

			renderer.R(gridColor);
			renderer.Y1(gridColor);
			renderer.Q(axisColor);
			renderer.U1(backgroundColor);
			renderer.j0(fillEnabled);
			renderer.r0(gridVisible);
			renderer.s0(labelsVisible);
			renderer.n0(legendVisible);
			renderer.m0(interactive);

			if(labelColor != 0)
			{
				renderer.Z(labelColor);
			}

			Log.d(logTag, title);

			if(TextUtils.isEmpty(title))
			{
				title = name;
			}

			renderer.S(title);
			renderer.p2(xAxisTitle);
			renderer.C2(yAxisTitle);

			Log.d(logTag, "Vue crée");
			
			// Types 3 and 4 honor the stacked flag; type 2 and any unlisted type share one factory
			// call. Type 1 is built by GrGrapheSimple, so it does not reach this switch.
			switch(type)
			{
				case 3:
					BarChart.Type barChartType;

					if(stacked)
					{
						barChartType = BarChart.Type.STACKED;
					}
					else
					{
						barChartType = BarChart.Type.DEFAULT;
					}

					return ChartFactory.g(WDCollProcAndroid.getContexteApplication(), dataset, renderer, barChartType);
				case 2:
					return ChartFactory.v(WDCollProcAndroid.getContexteApplication(), dataset, renderer);
				case 4:
					BarChart.Type batChartType;
					if(stacked)
					{
						batChartType = BarChart.Type.STACKED;
					}
					else
					{
						batChartType = BarChart.Type.DEFAULT;
					}
					return ChartFactory.z(WDCollProcAndroid.getContexteApplication(), dataset, renderer, batChartType);
				default:
					return ChartFactory.v(WDCollProcAndroid.getContexteApplication(), dataset, renderer);
			}
		}
	}
	
	
}
