/*
 * Gates the WebView screen behind a typed password: each button press compares the field with a
 * fixed string, starts AnnunciActivity on a match, shows a message either way and clears the
 * field.
 */
package org.dorlera.anneco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Auth extends Activity {

	TextView msg ;
	Button button ;
	EditText pass ;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auth);
		pass = findViewById(R.id.passwd);
		msg = findViewById(R.id.msg);
		button = findViewById(R.id.button);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// String.valueOf turns the field's Editable into text, so the match is exact and
				// case-sensitive.
				if ( String.valueOf(pass.getText()).equals("az")) {
					Intent intent = new Intent(Auth.this,AnnunciActivity.class);
					startActivity(intent);			
					// This activity stays open underneath, so backing out of AnnunciActivity
					// returns here showing "ok".
					msg.setText("ok");
					pass.setText("");
				} else {
					msg.setText("incorrect password");
					pass.setText("");
				}
			}
		});
		
	}

}
