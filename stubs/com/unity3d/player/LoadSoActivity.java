// Stand-in for the game engine's loader page.
package com.unity3d.player;

import android.app.Activity;

public class LoadSoActivity extends Activity {
}
