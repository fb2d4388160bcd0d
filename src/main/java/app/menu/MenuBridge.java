/*
 * Drives the menu screen transitions. A static initializer builds MenuItem animation descriptors
 * for the popup panels, top bar, chapter main and sub menus and the audio menus, reading each
 * one's bounds from UiSprites. Public static methods pass those descriptor arrays, together with
 * BufferManager canvases and frames, to one shared GridPainter. Many of them first repaint sprites
 * onto the target canvases through a private set* helper and then start an open or close
 * animation. The combined close methods build parallel descriptor and canvas arrays so several
 * layers close in one call. The descriptors read UiSprites when the class initializes, so those
 * sprites must already exist the first time MenuBridge is used.
 */
package app.menu;

import app.menu.widget.GridPainter;
import app.menu.widget.MenuAnimationTask;
import app.menu.widget.MenuItem;
import app.menu.widget.MenuItemBuilder;
import app.screen.BufferManager;
import app.ui.sprites.UiSprites;
import lib.gfx.Canvas;
import lib.base.Stepper;
import lib.debug.DebugLog;

import java.awt.AlphaComposite;

/**
 * All state and methods are static, so the descriptor arrays below form one shared set reused by
 * every call from anywhere in the program.
 */
public final class MenuBridge {
    /**
     * The single painter used by every method except openPopupMenu, which runs its own
     * MenuAnimationTask instead; it is built in the static block with 0.5 passed both to it and to
     * its Stepper.
     */
    private static GridPainter animator;
    
    /**
     * Four descriptors for the alternate popup panels, each built from a panel's bounds, a moveTo
     * point and the same bounds again. Panels 0 and 1 move to x = -width, left of the origin;
     * panels 2 and 3 move right by their own width, so a panel at x 600 with width 200 goes to x
     * 800.
     */
    private static MenuItem[] closePopupItems;
    /**
     * Starts from panelSet bounds but ends at panelAltSet bounds, which is where closePopupItems
     * starts from. Its moveTo offsets mirror those of closePopupItems but use panelSet
     * coordinates, and it uses easing 3 where the other descriptors here use 2.
     */
    private static MenuItem[] openPopupItems;
    /**
     * One descriptor for the top bar with a moveTo point 70 below its y and start alpha 0. Unlike
     * the other faded descriptors it sets no toAlpha, so its end alpha is whatever MenuItemBuilder
     * leaves by default.
     */
    private static MenuItem[] topMenuItems;
    /**
     * Story background moving from 30 below its y and fading from 0 to 1. It is also reused as one
     * element of the combined close arrays in closeChapMainMenu, closeChapSubMenu and
     * closeChapSubMenuTop.
     */
    private static MenuItem[] chapMainItems;
    /**
     * Twelve rows, where row i animates chapSubMenus[i], i.e. chapter i+1, from 30 below with a
     * fade from 0 to 1. Callers index it with chapter-1, so a chapter number outside 1..12 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static MenuItem[][] chapSubOpenItems;
    /**
     * The same twelve sprites, but the moveTo point equals each sprite's own position, so there is
     * no offset and only a fade from 0 to 1. changeChapSubMenu uses it for the incoming chapter.
     */
    private static MenuItem[][] chapSubChangeItems;
    /**
     * Mirror of chapSubChangeItems with alpha running from 1 to 0. changeChapSubMenu uses it to
     * fade out the chapter currently shown while it switches to another.
     */
    private static MenuItem[][] chapSubHiddenItems;
    /**
     * Option box with a moveTo point 70 to the right and a fade from 0 to 1. It is shared by
     * openAudioMenu, closeAudioMenuToMain and, as the last element, closeAudioMenu.
     */
    private static MenuItem[] audioMenuItems;
    /**
     * Top banner moving from 30 below and fading from 0 to 1; only the audio top open and close
     * pair uses it.
     */
    private static MenuItem[] audioTopItems;
    
    

    static{
        
        // This block runs once, when the class initializes. If any UiSprites read below throws,
        // initialization fails and every later use of MenuBridge fails as well.
        animator=new GridPainter(0.5, new Stepper(0.5).curve());


        // ポップアップ閉じる演出用
        closePopupItems = new MenuItem[] {
            new MenuItemBuilder().from(UiSprites.panelAltSet[0].getBounds()).moveTo(-UiSprites.panelAltSet[0].getWidth(), UiSprites.panelAltSet[0].getY()).to(UiSprites.panelAltSet[0].getBounds()).build(),
            new MenuItemBuilder().from(UiSprites.panelAltSet[1].getBounds()).moveTo(-UiSprites.panelAltSet[1].getWidth(), UiSprites.panelAltSet[1].getY()).to(UiSprites.panelAltSet[1].getBounds()).build(),
            new MenuItemBuilder().from(UiSprites.panelAltSet[2].getBounds()).moveTo(UiSprites.panelAltSet[2].getX() + UiSprites.panelAltSet[2].getWidth(), UiSprites.panelAltSet[2].getY()).to(UiSprites.panelAltSet[2].getBounds()).build(),
            new MenuItemBuilder().from(UiSprites.panelAltSet[3].getBounds()).moveTo(UiSprites.panelAltSet[3].getX() + UiSprites.panelAltSet[3].getWidth(), UiSprites.panelAltSet[3].getY()).to(UiSprites.panelAltSet[3].getBounds()).build()
        };

        // ポップアップ開く演出用
        openPopupItems = new MenuItem[] {
            new MenuItemBuilder().from(UiSprites.panelSet[0].getBounds()).moveTo(-UiSprites.panelSet[0].getWidth(), UiSprites.panelSet[0].getY()).to(UiSprites.panelAltSet[0].getBounds()).easing(3).build(),
            new MenuItemBuilder().from(UiSprites.panelSet[1].getBounds()).moveTo(-UiSprites.panelSet[1].getWidth(), UiSprites.panelSet[1].getY()).to(UiSprites.panelAltSet[1].getBounds()).easing(3).build(),
            new MenuItemBuilder().from(UiSprites.panelSet[2].getBounds()).moveTo(UiSprites.panelSet[2].getX() + UiSprites.panelSet[2].getWidth(), UiSprites.panelSet[2].getY()).to(UiSprites.panelAltSet[2].getBounds()).easing(3).build(),
            new MenuItemBuilder().from(UiSprites.panelSet[3].getBounds()).moveTo(UiSprites.panelSet[3].getX() + UiSprites.panelSet[3].getWidth(), UiSprites.panelSet[3].getY()).to(UiSprites.panelAltSet[3].getBounds()).easing(3).build()
        };


        // TOPメニュー用
        topMenuItems = new MenuItem[] {
            new MenuItemBuilder().from(UiSprites.topBar.getBounds())
                .moveTo(UiSprites.topBar.getX(), UiSprites.topBar.getY() + 70)
                .fromAlpha(0f)
                .to(UiSprites.topBar.getBounds()).easing(2).build()
        };

        // ChapMainMenu 用
        chapMainItems = new MenuItem[] {
            new MenuItemBuilder().from(UiSprites.storyBackground.getBounds())
                .moveTo(UiSprites.storyBackground.getX(), UiSprites.storyBackground.getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.storyBackground.getBounds()).toAlpha(1f)
                .easing(2).build()
        };

        // ChapSubMenu : main→sub の開閉用 (章ごと)
        chapSubOpenItems = new MenuItem[][] { 
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[0].getBounds())
                .moveTo(UiSprites.chapSubMenus[0].getX(), UiSprites.chapSubMenus[0].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[0].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[1].getBounds())
                .moveTo(UiSprites.chapSubMenus[1].getX(), UiSprites.chapSubMenus[1].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[1].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[2].getBounds())
                .moveTo(UiSprites.chapSubMenus[2].getX(), UiSprites.chapSubMenus[2].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[2].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[3].getBounds())
                .moveTo(UiSprites.chapSubMenus[3].getX(), UiSprites.chapSubMenus[3].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[3].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[4].getBounds())
                .moveTo(UiSprites.chapSubMenus[4].getX(), UiSprites.chapSubMenus[4].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[4].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[5].getBounds())
                .moveTo(UiSprites.chapSubMenus[5].getX(), UiSprites.chapSubMenus[5].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[5].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[6].getBounds())
                .moveTo(UiSprites.chapSubMenus[6].getX(), UiSprites.chapSubMenus[6].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[6].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[7].getBounds())
                .moveTo(UiSprites.chapSubMenus[7].getX(), UiSprites.chapSubMenus[7].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[7].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[8].getBounds())
                .moveTo(UiSprites.chapSubMenus[8].getX(), UiSprites.chapSubMenus[8].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[8].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[9].getBounds())
                .moveTo(UiSprites.chapSubMenus[9].getX(), UiSprites.chapSubMenus[9].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[9].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[10].getBounds())
                .moveTo(UiSprites.chapSubMenus[10].getX(), UiSprites.chapSubMenus[10].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[10].getBounds()).toAlpha(1f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[11].getBounds())// [11] 12章
                .moveTo(UiSprites.chapSubMenus[11].getX(), UiSprites.chapSubMenus[11].getY() + 30)
                .fromAlpha(0f)
                .to(UiSprites.chapSubMenus[11].getBounds()).toAlpha(1f)
                .easing(2).build()
            }
        };

        // ChapSubMenu : sub → change の変化状態
        chapSubChangeItems = new MenuItem[][] {
            // ---第1章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[0].getBounds())
                .moveTo(UiSprites.chapSubMenus[0].getX(), UiSprites.chapSubMenus[0].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[0].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第2章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[1].getBounds())
                .moveTo(UiSprites.chapSubMenus[1].getX(), UiSprites.chapSubMenus[1].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[1].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第3章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[2].getBounds())
                .moveTo(UiSprites.chapSubMenus[2].getX(), UiSprites.chapSubMenus[2].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[2].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第4章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[3].getBounds())
                .moveTo(UiSprites.chapSubMenus[3].getX(), UiSprites.chapSubMenus[3].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[3].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第5章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[4].getBounds())
                .moveTo(UiSprites.chapSubMenus[4].getX(), UiSprites.chapSubMenus[4].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[4].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第6章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[5].getBounds())
                .moveTo(UiSprites.chapSubMenus[5].getX(), UiSprites.chapSubMenus[5].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[5].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第7章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[6].getBounds())
                .moveTo(UiSprites.chapSubMenus[6].getX(), UiSprites.chapSubMenus[6].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[6].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第8章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[7].getBounds())
                .moveTo(UiSprites.chapSubMenus[7].getX(), UiSprites.chapSubMenus[7].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[7].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第9章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[8].getBounds())
                .moveTo(UiSprites.chapSubMenus[8].getX(), UiSprites.chapSubMenus[8].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[8].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第10章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[9].getBounds())
                .moveTo(UiSprites.chapSubMenus[9].getX(), UiSprites.chapSubMenus[9].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[9].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第11章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[10].getBounds())
                .moveTo(UiSprites.chapSubMenus[10].getX(), UiSprites.chapSubMenus[10].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[10].getBounds()).toAlpha(1f)
                .easing(2).build()
            },// ---第12章---
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[11].getBounds())
                .moveTo(UiSprites.chapSubMenus[11].getX(), UiSprites.chapSubMenus[11].getY())
                .fromAlpha(0f).to(UiSprites.chapSubMenus[11].getBounds()).toAlpha(1f)
                .easing(2).build()
            }
        };

        // ChapSubMenu : change 時に表示中の sub をフェードアウトさせる用
        chapSubHiddenItems = new MenuItem[][] { 
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[0].getBounds())
                .moveTo(UiSprites.chapSubMenus[0].getX(), UiSprites.chapSubMenus[0].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[0].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[1].getBounds())
                .moveTo(UiSprites.chapSubMenus[1].getX(), UiSprites.chapSubMenus[1].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[1].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[2].getBounds())
                .moveTo(UiSprites.chapSubMenus[2].getX(), UiSprites.chapSubMenus[2].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[2].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[3].getBounds())
                .moveTo(UiSprites.chapSubMenus[3].getX(), UiSprites.chapSubMenus[3].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[3].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[4].getBounds())
                .moveTo(UiSprites.chapSubMenus[4].getX(), UiSprites.chapSubMenus[4].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[4].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[5].getBounds())
                .moveTo(UiSprites.chapSubMenus[5].getX(), UiSprites.chapSubMenus[5].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[5].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[6].getBounds())
                .moveTo(UiSprites.chapSubMenus[6].getX(), UiSprites.chapSubMenus[6].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[6].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[7].getBounds())
                .moveTo(UiSprites.chapSubMenus[7].getX(), UiSprites.chapSubMenus[7].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[7].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[8].getBounds())
                .moveTo(UiSprites.chapSubMenus[8].getX(), UiSprites.chapSubMenus[8].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[8].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[9].getBounds())
                .moveTo(UiSprites.chapSubMenus[9].getX(), UiSprites.chapSubMenus[9].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[9].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[10].getBounds())
                .moveTo(UiSprites.chapSubMenus[10].getX(), UiSprites.chapSubMenus[10].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[10].getBounds()).toAlpha(0f)
                .easing(2).build()
            },
            {new MenuItemBuilder().from(UiSprites.chapSubMenus[11].getBounds())
                .moveTo(UiSprites.chapSubMenus[11].getX(), UiSprites.chapSubMenus[11].getY())
                .fromAlpha(1f)
                .to(UiSprites.chapSubMenus[11].getBounds()).toAlpha(0f)
                .easing(2).build()
            }
        };

            // AudioMenu : main→audioMenu の開閉用
        audioMenuItems = new MenuItem[] {
            new MenuItemBuilder().from(UiSprites.optionBox.getBounds())
                .moveTo(UiSprites.optionBox.getX()+70, UiSprites.optionBox.getY())
                .fromAlpha(0f)
                .to(UiSprites.optionBox.getBounds()).toAlpha(1f)
                .easing(2).build()
        };

        // AudioMenu (TOP) 用
        audioTopItems = new MenuItem[] {
            new MenuItemBuilder().from(UiSprites.topBanner.getBounds())
                .moveTo(UiSprites.topBanner.getX(), UiSprites.topBanner.getY()+30)
                .fromAlpha(0f)
                .to(UiSprites.topBanner.getBounds()).toAlpha(1f)
                .easing(2).build()
        };
    }






    /**
     * Paints the popup panels, then runs the opening animation on its own thread rather than
     * through the shared animator.
     */
    public static void openPopupMenu(){
        DebugLog.log("MenuBridge : openPopupMenu()");
        setPopupMenu();

        // The task gets the main frame, every popup canvas, start index 0 and openPopupItems.
        MenuAnimationTask menuAnimationTask=
        new MenuAnimationTask(BufferManager.frame,BufferManager.popupCanvases , 0 ,openPopupItems); 
        Thread menuThread=new Thread(menuAnimationTask);
        menuThread.start();
        try {
            // Joining blocks the caller until the task ends, so this method returns only after the
            // animation. If join throws, the exception is only logged and the method returns while
            // the thread may still be running.
            menuThread.join();
        } catch (Exception e) {
            DebugLog.log(e.toString());
        }
        
    }

    /**
     * Repaints the popup canvases first, then closes them through the shared animator, passing the
     * last popup index as most close calls here do.
     */
    public static void closePopupMenu(){
        DebugLog.log("MenuBridge : closePopupMenu()");
        setPopupMenu();
        animator.playClose(
            BufferManager.frame,
            BufferManager.popupCanvases,BufferManager.popupCanvases.length-1,
            closePopupItems);
    }

    private static void setPopupMenu(){
        DebugLog.log("MenuBridge : setPopupMenu()");
        // Clears the frame before repainting. The loop is bounded by popupCanvases.length, so
        // panelSet and popupSet need at least that many entries.
        BufferManager.frame.clear();
         for (int i = 0; i < BufferManager.popupCanvases.length; i++) {
            // The panel is drawn first, and the popup art is drawn over it with SRC_OVER at full
            // opacity, so the popup covers the panel wherever it is opaque.
            UiSprites.panelSet[i].draw(BufferManager.popupCanvases[i]);
            UiSprites.popupSet[i].draw(BufferManager.popupCanvases[i], AlphaComposite.SRC_OVER, 1.0f);
        }
    }

    /**
     * Repaints the top canvas, then opens it from index 0 with topMenuItems.
     */
    public static void openMainMenuTop(){
        DebugLog.log("MenuBridge : openMainMenuTOP()");
        setTopMenu();
        animator.playOpen(
            BufferManager.frame,
            BufferManager.topCanvases,
            0,
            topMenuItems);
    }

    /**
     * Same repaint as the open, then a close starting from the last top canvas index.
     */
    public static void closeMainMenuTop(){
        DebugLog.log("MenuBridge : closeMainMenuTOP()");
        setTopMenu();
        animator.playClose(
            BufferManager.frame,
            BufferManager.topCanvases,
            BufferManager.topCanvases.length-1,
            topMenuItems);
    }

    private static void setTopMenu(){
        DebugLog.log("MenuBridge : setTopupMenu()");
        // Clears the frame before repainting the top bar.
        BufferManager.frame.clear();
        // The bar is drawn first and each large tab is drawn over it, all into the single canvas
        // topCanvases[0].
        UiSprites.topBar.draw(BufferManager.topCanvases[0]);
            for(int i=0;i<UiSprites.largeTabSet.length;i++){
                UiSprites.largeTabSet[i].draw(BufferManager.topCanvases[0], AlphaComposite.SRC_OVER, 1.0f);
        }   
    }


    // --- ChapMainMenu ---

    public static void openChapMainMenu(){
        // Repaints nothing first, so it animates whatever chapMainCanvases already hold, on
        // chapMainFrame rather than the main frame.
        DebugLog.log("MenuBridge : openChapMainMenu()");
        animator.playOpen(
            BufferManager.chapMainFrame,
            BufferManager.chapMainCanvases,
            0,
            chapMainItems);
    }
    /**
     * Closes the popup and the chapter main menu together without repainting them first, unlike
     * closePopupMenu.
     */
    public static void closeChapMainMenu(){
        DebugLog.log("MenuBridge : ColseChapMainMenu()");
        // Four popup close descriptors plus the chapter main one. This array must stay
        // index-matched with the canvas array below, with chapter main last.
        MenuItem[] menuItems ={
            closePopupItems[0],
            closePopupItems[1],
            closePopupItems[2],
            closePopupItems[3],
            chapMainItems[0]};

        Canvas[] canvas={
            BufferManager.popupCanvases[0],
            BufferManager.popupCanvases[1],
            BufferManager.popupCanvases[2],
            BufferManager.popupCanvases[3],
            BufferManager.chapMainCanvases[0]};
        // canvas.length-1 is 4 here, the index of the chapter main canvas.
        animator.playClose(BufferManager.frame, canvas, canvas.length-1, menuItems);
    }

    /**
     * Returns from chapter main to the main menu by closing only the chapter main layer from index
     * 0 on chapMainFrame; the popup layer is left as it is.
     */
    public static void closeChapMainMenuToMain(){
        DebugLog.log("MenuBridge : closeChapMainMenuToMain()");
        animator.playClose(
            BufferManager.chapMainFrame,
            BufferManager.chapMainCanvases,
            0,
            chapMainItems);
    }
    /**
     * Variant of openChapMainMenu that also hands topCanvases[0] to playOpenOver. It is paired
     * with closeChapMainMenuToMainTop, which passes the same arguments.
     */
    public static void openChapMainMenuTop(){
        DebugLog.log("MenuBridge : openChapMainMenuTop()");
        animator.playOpenOver(
            BufferManager.chapMainFrame,
            BufferManager.topCanvases[0],
            BufferManager.chapMainCanvases,
            0,
            chapMainItems);
    }

    public static void closeChapMainMenuToMainTop(){
        DebugLog.log("MenuBridge : closeChapMainMenuToMainTop()");
        animator.playCloseOver(
            BufferManager.chapMainFrame,
            BufferManager.topCanvases[0],
            BufferManager.chapMainCanvases,
            0,
            chapMainItems);
    }


    // --- ChapSubmenu ---

    // 番号から章番号 (1〜12) を求める。範囲外は 1
    public static int chapterOf(int v){
        // The upper bounds are checked in order, and the first that holds decides the chapter:
        // v=40 exceeds 37 and is at most 46, so it gives 5; v=97 gives 12 and 98 falls back to 1.
        // Zero and negative values match the first branch and also give 1, so the result always
        // lies in 1..12, matching the twelve rows of the chapter descriptor arrays.
        int ret;
        if(v<=7){
            ret=1;
        } else if(v<=17){
            ret=2;
        } else if(v<=27){
            ret=3;
        } else if(v<=37){
            ret=4;
        } else if(v<=46){
            ret=5;
        } else if(v<=55){
            ret=6;
        } else if(v<=62){
            ret=7;
        } else if(v<=69){
            ret=8;
        } else if(v<=75){
            ret=9;
        } else if(v<=85){
            ret=10;
        } else if(v<=89){
            ret=11;
        } else if(v<=97){
            ret=12;
        } else {ret=1;} 
        return ret;
    }


    /**
     * c is 1-based, so c=3 uses index 2 for the sprite, the canvas row and the descriptor row. It
     * repaints that chapter, then opens it on chapSubFrame with chapMainFrame passed as well.
     */
    public static void openChapSubMenu(int c){
        DebugLog.log("MenuBridge : openChapSubMenu()");

        setChapSubMenu(c-1);

        animator.playOpenOver(
            BufferManager.chapSubFrame,
            BufferManager.chapMainFrame,
            BufferManager.chapterNumberCanvases[c-1],
            0,
            chapSubOpenItems[c-1]);
    }

    /**
     * Reverse of openChapSubMenu: it repaints the same chapter and passes the same arguments to
     * playCloseOver.
     */
    public static void closeChapSubMenuToMain( int chapNum){
        DebugLog.log("MenuBridge : closeChapSubMenuToMain()");

        setChapSubMenu(chapNum-1);

        animator.playCloseOver(
            BufferManager.chapSubFrame,
            BufferManager.chapMainFrame,
            BufferManager.chapterNumberCanvases[chapNum-1],
            0,
            chapSubOpenItems[chapNum-1]);
    }

    /**
     * Closes the popup, chapter main and chapter sub layers at once after repainting the chapter
     * sub canvas.
     */
    public static void closeChapSubMenu( int chapNum){
        DebugLog.log("MenuBridge : ColseChapSubMenuMenu()");

        setChapSubMenu(chapNum-1);

        // Six descriptors, index-matched with the six canvases below; the chapter sub entry is
        // last, so canvas.length-1 is 5 and points at it.
        MenuItem[] menuItems ={
            closePopupItems[0],
            closePopupItems[1],
            closePopupItems[2],
            closePopupItems[3],
            chapMainItems[0],
            chapSubOpenItems[chapNum-1][0]};

        Canvas[] canvas={
            BufferManager.popupCanvases[0],
            BufferManager.popupCanvases[1],
            BufferManager.popupCanvases[2],
            BufferManager.popupCanvases[3],
            BufferManager.chapMainCanvases[0],
            BufferManager.chapterNumberCanvases[chapNum-1][0]};
        animator.playClose(BufferManager.frame, canvas, canvas.length-1, menuItems);
    }

    /**
     * Takes a 0-based index, unlike the public 1-based methods. It draws the chapter sprite and
     * then the first column of each row of chapterTextGrid[c] into the same canvas, and clears no
     * frame.
     */
    private static void setChapSubMenu(int c){
        UiSprites.chapSubMenus[c].draw(BufferManager.chapterNumberCanvases[c][0]);
         for(int i=0;i<UiSprites.chapterTextGrid[c].length;i++){
                UiSprites.chapterTextGrid[c][i][0].draw(
                        BufferManager.chapterNumberCanvases[c][0],
                        AlphaComposite.SRC_OVER, 1.0f); 
        }
    }

    /**
     * c is the chapter shown now and s the target, both 1-based. For c=3 and s=5 it fades out
     * chapterNumberCanvases[2][0] with chapSubHiddenItems[2] and fades in
     * chapterTextCanvases[4][0] with chapSubChangeItems[4].
     */
    public static void changeChapSubMenu(int c,int s){
        DebugLog.log("MenuBridge : Chap_sub_Menu_Change()");

        setChapSubMenu(c-1);
        int index = s-1;
        // The target is painted into chapterTextCanvases rather than chapterNumberCanvases, so the
        // outgoing and incoming menus sit on separate canvases that can fade at the same time.
        UiSprites.chapSubMenus[index].draw(BufferManager.chapterTextCanvases[index][0]);
            for(int i=0;i<UiSprites.chapterTextGrid[index].length;i++){
                UiSprites.chapterTextGrid[index][i][0].draw(
                        BufferManager.chapterTextCanvases[index][0], 
                        AlphaComposite.SRC_OVER, 
                        1.0f
                );
        }

        //上に表示されてるchapSUbmenuを消して、changeを表示
        MenuItem[] menuItems = {
            chapSubHiddenItems[c-1][0],
            chapSubChangeItems[index][0]
        };

        // Index 0 pairs with the outgoing descriptor and index 1 with the incoming one; keep this
        // order matched with menuItems.
        Canvas[] canvas = {
            BufferManager.chapterNumberCanvases[c-1][0],
            BufferManager.chapterTextCanvases[index][0],
        };

        // Both fades go through one playOpen call on channelCanvas. The outgoing chapter relies on
        // its descriptor's alpha running from 1 to 0, not on a close call.
        animator.playOpen(
            BufferManager.channelCanvas,
            canvas,
            0,
            menuItems);
    }   

    /**
     * Closes from the top-level route. It repaints the chapter sub canvas and the top bar, then
     * closes the top, chapter main and chapter sub layers together.
     */
    public static void closeChapSubMenuTop(int c ){
        DebugLog.log("MenuBridge : ColseChapSubMenuMenuTop()");

        setChapSubMenu(c-1);
        setTopMenu();

        // Three descriptors, index-matched with the canvases below; the chapter sub entry is last
        // at index 2, which is the start index passed.
        MenuItem[] menuItems ={
            topMenuItems[0],
            chapMainItems[0],
            chapSubOpenItems[c-1][0]};

        Canvas[] canvas={
            BufferManager.topCanvases[0],
            BufferManager.chapMainCanvases[0],
            BufferManager.chapterNumberCanvases[c-1][0]};
        animator.playClose(BufferManager.frame, canvas, canvas.length-1, menuItems);
    }


    /**
     * Repaints nothing first. It opens the audio canvases on audioFrame from index 0 and also
     * passes audioSideFrame.
     */
    public static void openAudioMenu(){
        DebugLog.log("MenuBridge : openAudioMenu()");
        
        animator.playOpenOver(
            BufferManager.audioFrame,
            BufferManager.audioSideFrame,
            BufferManager.audioCanvases,
            0,
            audioMenuItems);
    }

    /**
     * Reverse of openAudioMenu, with the same frames, canvases and descriptors passed to
     * playCloseOver.
     */
    public static void closeAudioMenuToMain(){
        DebugLog.log("MenuBridge : closeAudioMenuToMain()");
        
        animator.playCloseOver(
            BufferManager.audioFrame,
            BufferManager.audioSideFrame,
            BufferManager.audioCanvases,
            0,
            audioMenuItems);
    }
    /**
     * Closes the popup and the audio menu together without repainting. The five descriptors and
     * five canvases are index-matched, with audio last at index 4.
     */
    public static void closeAudioMenu(){
        DebugLog.log("MenuBridge : closeAudioMenu()");
        MenuItem[] menuItems ={
            closePopupItems[0],
            closePopupItems[1],
            closePopupItems[2],
            closePopupItems[3],
            audioMenuItems[0]};
        Canvas[] canvas={
            BufferManager.popupCanvases[0],
            BufferManager.popupCanvases[1],
            BufferManager.popupCanvases[2],
            BufferManager.popupCanvases[3],
            BufferManager.audioCanvases[0]};
        
        
        
        animator.playClose(BufferManager.frame, canvas, canvas.length-1, menuItems);
    }

    /**
     * Top variant of the audio open: it uses audioTopFrame, topCanvases[0], audioTopCanvases and
     * audioTopItems.
     */
    public static void openAudioMenuTop(){
        DebugLog.log("MenuBridge : openAudioMenuTOP()");
        
        animator.playOpenOver(
            BufferManager.audioTopFrame,
            BufferManager.topCanvases[0],
            BufferManager.audioTopCanvases,
            0,
            audioTopItems);
    }

    /**
     * Reverse of openAudioMenuTop, passing the same arguments to playCloseOver.
     */
    public static void closeAudioMenuToMainTop(){
        DebugLog.log("MenuBridge : closeAudioMenuToMainTOP()");
        
        animator.playCloseOver(
            BufferManager.audioTopFrame,
            BufferManager.topCanvases[0],
            BufferManager.audioTopCanvases,
            0,
            audioTopItems);
    }
}
