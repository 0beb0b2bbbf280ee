/*
 * Checks that each menu button opens its screen, and that the drum-pads button also finishes the
 * menu. A fresh menu is launched for the second button because the first one has already finished.
 */
package com.norvara.dubstepdrumpads2;

import static com.norvara.dubstepdrumpads2.Screens.click;
import static com.norvara.dubstepdrumpads2.Screens.launch;
import static com.norvara.dubstepdrumpads2.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MenuActivity menu = launch(MenuActivity.class);
        click(menu, R.id.drumPadsButton);
        assertEquals(MainActivity.class.getName(), started(menu));
        assertTrue(menu.isFinishing());

        menu = launch(MenuActivity.class);
        click(menu, R.id.dubstepPointsButton);
        assertEquals(DubstepPointsActivity.class.getName(), started(menu));
    }
}
