/*
 * Holds three swipeable pages (high scores, achievements, info) and a sliding indicator in one
 * touch area, whose HighscoresSwipeListener drives page changes. buildPages() must run before the
 * page, title, indicator or refresh members are used, because it fills them. A page change sets
 * the modal flag and animates both pages and the indicator. currentPage stays untouched until the
 * outgoing page's NextPageModifier or PreviousPageModifier finishes and clears the flag.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.R;
import pl.vallavan.squarge.base.AreaHolder;
import pl.vallavan.squarge.base.AttachableScene;
import pl.vallavan.squarge.scene.screen.AchievementsScreen;
import pl.vallavan.squarge.scene.screen.HighscoresScreen;
import pl.vallavan.squarge.scene.screen.InfoScreen;
import pl.vallavan.squarge.state.GameState;

public class HighscoresScene extends AreaHolder {
	private AchievementsScreen achievementsPage;
	private HighscoresScreen highscoresPage;
	private final GameActivity activity;
	private final e vertexManager;
	final AttachableScene[] pages = new AttachableScene[3];
	private final b_2[] titles = new b_2[3];
	private final String[] headers;
	private final float animDuration = 0.4f;
	private org.andengine.c.e.a_2 proButton;
	/**
	 * Shared state: HighscoresSwipeListener writes touchStartX at ACTION_DOWN, and the page
	 * modifiers move currentPage within 0 to 2.
	 */
	float touchStartX = 0f;
	int currentPage = 0;
	private org.andengine.c.b.a_2 pageIndicator;
	
	public HighscoresScene(final GameActivity activity, final e vertexManager) {
		this.activity = activity;
		this.vertexManager =vertexManager;
		
		headers = activity.getResources().getStringArray(R.array.highscores_headers);
		
		registerTouchHandler();
	}
	
	/**
	 * Info page; its pro button is kept so callers can reach it through getProButton().
	 */
	private void createLastPage(org.andengine.opengl.c.c.c pTextureRegion) {
		InfoScreen pro = new InfoScreen(this, activity, vertexManager);
		pro.addLabel(headers[2]);
		pro.layout();
		pro.addProButton(pTextureRegion);
		proButton = pro.getProButton();  
		titles[2] = pro.getTitleText();
		pages[2].attachChildren(pro.getRoot());
	}
	
	private void createFirstPage() {
		highscoresPage = new HighscoresScreen(activity, vertexManager);
		highscoresPage.addLabel(headers[0]);
		highscoresPage.layout();
		titles[0] = highscoresPage.getTitleText();
		pages[0].attachChildren(highscoresPage.getRoot());
	}
	
	private void createMiddlePage() {
		achievementsPage = new AchievementsScreen(activity, vertexManager);
		achievementsPage.addLabel(headers[1]);
		achievementsPage.layout();
		titles[1] = achievementsPage.getTitleText();
		pages[1].attachChildren(achievementsPage.getRoot());
	}
	
	private void createIndicator() {
		// The indicator is one third of the screen wide, one slot per page, so each page change
		// slides it by exactly its own width. Its starting i() comes from the first title, so this
		// must run after createFirstPage().
		pageIndicator = new org.andengine.c.b.a_2(0, 0, GameState.getScreenWidth()/3f, GameState.getScreenWidth()*0.015f, vertexManager);
		pageIndicator.a(titles[0].i());
	}
	
	/**
	 * Callers must ensure currentPage > 0. The incoming page gets a(true) and slides from
	 * -screenWidth to 0 while the current page moves to half the width. With width 900 the
	 * indicator shifts 300 left and takes the destination title's i().
	 */
	final void showPreviousPage() {
		GameState.setModalOpen(true);
		int pageNum = currentPage - 1;
		pages[pageNum].a(true);
		pageIndicator.a(new org.andengine.c.a.m(
				new org.andengine.c.a.k(animDuration, pageIndicator.g(), pageIndicator.g()-(GameState.getScreenWidth()/3f), org.andengine.d.h.a.e.a()),
				new org.andengine.c.a.b(animDuration, pageIndicator.i(), pageNum == 1 ? titles[1].i() : titles[0].i(), org.andengine.d.h.a.e.a())));
		
		pages[pageNum].a(new org.andengine.c.a.k(animDuration, -GameState.getScreenWidth(), 0, org.andengine.d.h.a.e.a()));
		pages[currentPage].a(new PreviousPageModifier(this, animDuration, 0, GameState.getScreenWidth() / 2f, org.andengine.d.h.a.e.a()));
	}
	
	/**
	 * Mirror of showPreviousPage for currentPage < 2. The current page moves to -screenWidth, the
	 * incoming page comes in from half the width, and the indicator shifts one third right.
	 */
	final void showNextPage() {
		GameState.setModalOpen(true);
		int pageNum = currentPage + 1;
		pages[pageNum].a(true);
		pageIndicator.a(new org.andengine.c.a.m(
				new org.andengine.c.a.k(animDuration, pageIndicator.g(), pageIndicator.g()+(GameState.getScreenWidth()/3f), org.andengine.d.h.a.e.a()),
				new org.andengine.c.a.b(animDuration, pageIndicator.i(), pageNum == 1 ? titles[1].i() : titles[2].i(), org.andengine.d.h.a.e.a())));
		
		pages[currentPage].a(new NextPageModifier(this, animDuration, 0, -GameState.getScreenWidth(), org.andengine.d.h.a.e.a()));
		pages[pageNum].a(new org.andengine.c.a.k(animDuration, GameState.getScreenWidth()/2f, 0, org.andengine.d.h.a.e.a()));
	}

	private void registerTouchHandler() {
		setArea(new HighscoresSwipeListener(this, GameState.getScreenWidth(), GameState.getScreenHeight()));
	}
	
	/**
	 * Each page is created at x = screenWidth/2 with a(false), and only page 0 then gets b(0) and
	 * a(true). headers must hold at least three entries. The area attaches pages 2, 1, 0 and then
	 * the indicator, in that order.
	 */
	public void buildPages(org.andengine.opengl.c.c.c pTextureRegion) {
		for (int i = 0; i < 3; i++) {
			pages[i] = new AttachableScene(GameState.getScreenWidth() / 2f, 0, GameState.getScreenWidth(), GameState.getScreenHeight(), vertexManager);
			pages[i].a(org.andengine.d.d.a.a);
			pages[i].a(false);
		}
		// show current page (id=0)
		pages[0].b(0);
		pages[0].a(true);
		
		// create highscores
		createFirstPage();
		// create achievements
		createMiddlePage();
		createLastPage(pTextureRegion);
		//pages indicator
		createIndicator();
		
		// add to area for touch
		getArea().attachAll(new c_2[] { pages[2], pages[1], pages[0], pageIndicator });
	}

	public int getCurrentPage() { return currentPage; }
	public org.andengine.c.e.a_2 getProButton() { return this.proButton; }
	
	public void refreshFirstPage() {
		highscoresPage.refreshScores();
	}
	
	public void clearFirstPage() {
		highscoresPage.clearScores();
	}

	public void refreshMiddlePage() {
		achievementsPage.refreshValues();	
	}
}
