package org.dorlera.anneco;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Browser screen: the options menu picks which of the fixed URLs the WebView loads, and back steps
 * through its history before leaving.
 */
public class AnnunciActivity extends Activity {
	
    String ann_url = "http://ditutto.tuttomercato.it/ricerca.do?trova.y=12&trova.x=57&rsid=1&rt=&rlrid=12&rlpid=58&rlcid=0&rlzid=0&rcid=586&trova.x=59&trova.y=9#586";
    String bakeka_url = "http://roma.bakecaincontrii.com/";
    String turniz_url = "http://shifts.example";
    String echo_server_url = "http://echo.example";
    String test_links_url = "http://echo.example/test_links.php";
	 WebView webview ;
	 
	 /** Called when the activity is first created. */
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  final Activity activity = this;
	  // Window features must be requested before setContentView, or Android throws an
	  // AndroidRuntimeException.
	  getWindow().requestFeature(Window.FEATURE_PROGRESS);
	  setContentView(R.layout.annunci);
	  webview = findViewById(R.id.myWebView);
	  getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
	    Window.PROGRESS_VISIBILITY_ON);
	  WebSettings settings = webview.getSettings();
	  // A plain WebViewClient keeps followed links inside this WebView instead of handing them to
	  // another app.
	  webview.setWebViewClient(new WebViewClient());
	  settings.setJavaScriptEnabled(true);
	  settings.setUseWideViewPort(true);
	  settings.setLoadWithOverviewMode(true);
	  settings.setBuiltInZoomControls(true);
	  	  
	  String benvenutoHTML = "<html><title></title><body><h1>ok</h1></body></html>";
	  // Placeholder page shown until a menu item loads a URL.
	  webview.loadData(benvenutoHTML,"text/html; charset=utf-8","UTF-8");

	  // Mostra l'avanzamento del caricamento nel titolo e nella barra di progresso
	  webview.setWebChromeClient(new WebChromeClient() {
	   @Override
	   public void onProgressChanged(WebView view, int progress) {
	    // Attivita di caricamento
	    activity.setTitle("Loading...");
	    // WebView reports progress as 0 to 100, but Activity.setProgress takes 0 to 10000, so 42
	    // becomes 4200.
	    activity.setProgress(progress * 100);
	    // Caricamento completato
	    if (progress == 100)
	     activity.setTitle(R.string.web_act);
	   }
	  });

	 }	
	 // Questo metodo viene attivato quando si chiama il pulsante back
	 @Override
	 public void onBackPressed() {
	  if (webview.canGoBack()) {
	   // Se la cronologia non è vuota, torna indietro
	   webview.goBack();
	  } else {
	   // per uscire dall'applicazione web
	   super.onBackPressed();
	  }
	 }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.annunci, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Handle presses on the action bar items
        switch (item.getItemId()) {
        case R.id.quit:
            finish() ;
            break;
        case R.id.turniz:
            webview.loadUrl(turniz_url);
            break;        	 
        case R.id.bakeca:
            webview.loadUrl(bakeka_url);
            break;        	 
        case R.id.ann_eco:
            webview.loadUrl(ann_url);
            break;        	 
        case R.id.echo_server:
            webview.loadUrl(echo_server_url);
            break;        	 
        case R.id.test_links:
            webview.loadUrl(test_links_url);
            break;        	 
      
        }
        // Reports every item as handled, including ids not listed above.
        return true;
    }    
}
