/*
 * Runs one game screen on the App Inventor runtime with three sprites on a play canvas. The player
 * sprite UgurBocegi is steered by the orientation sensor. Yem and Kurbaga wander by picking random
 * headings: touching Yem adds energy and touching Kurbaga ends the game. run(CallContext) binds
 * procedures, components and handlers at once in REPL mode, or otherwise queues them in four
 * lists. $define drains those lists in a fixed order: events, global variables, after-creation
 * promises, component construction, property thunks, then Initialize calls. Shared game state is
 * the global g$enerjiSeviyesi: each Clock1 tick lowers it by one, a Yem collision raises it by 50,
 * and ButtonYenidenOyna$Click resets it to 200. Runtime events reach the handlers through
 * dispatchEvent, which looks them up by name in formEnvironment.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Form the runtime shows and as the Kawa module body whose procedures the runtime
 * calls. It implements Runnable so that $define can start registration through run(), which wraps
 * run(CallContext).
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle on the live form. run(ctx) clears it and $define sets it to this only after
     * run() returns, so it is null while registration is in progress.
     */
    public static Screen1 Screen1;

    /**
     * These static procedure objects stay null until the constructor assigns them, and run(ctx)
     * reads them, so a Screen1 must be built before run is called. Each new instance overwrites
     * them. Names ending in ReplProc are bound directly in REPL mode. Thunk entries are queued and
     * called during $define. Proc entries are what the get...Proc accessors return.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod ugurUpdateProc = null;
    static ModuleMethod drawEnergyReplProc = null;
    static ModuleMethod drawEnergyThunk = null;
    static ModuleMethod drawEnergyProc = null;
    static ModuleMethod energyInitialThunk = null;
    static ModuleMethod energyGosterReplProc = null;
    static ModuleMethod energyGosterThunk = null;
    static ModuleMethod energyGosterProc = null;
    static ModuleMethod oyunBittiReplProc = null;
    static ModuleMethod oyunBittiThunk = null;
    static ModuleMethod kurbagaTurnReplProc = null;
    static ModuleMethod oyunBittiProc = null;
    static ModuleMethod screenInitThunk = null;
    static ModuleMethod canvasOyunReplThunk = null;
    static ModuleMethod canvasOyunThunk = null;
    static ModuleMethod ugurReplThunk = null;
    static ModuleMethod ugurThunk = null;
    static ModuleMethod yemReplThunk = null;
    static ModuleMethod yemThunk = null;
    static ModuleMethod kurbagaReplThunk = null;
    static ModuleMethod kurbagaTurnThunk = null;
    static ModuleMethod kurbagaThunk = null;
    static ModuleMethod energyCanvasReplThunk = null;
    static ModuleMethod energyCanvasThunk = null;
    static ModuleMethod buttonReplThunk = null;
    static ModuleMethod buttonThunk = null;
    static ModuleMethod clockReplThunk = null;
    static ModuleMethod clockThunk = null;
    static ModuleMethod kurbagaTurnProc = null;
    static ModuleMethod yemUpdateReplProc = null;
    static ModuleMethod yemUpdateThunk = null;
    static ModuleMethod yemUpdateProc = null;
    static ModuleMethod ugurUpdateReplProc = null;
    static ModuleMethod ugurUpdateThunk = null;
    /**
     * The symbol and string constants below are filled in once by the static initializer. The
     * runtime looks up properties, components and globals by these symbols, so each spelling must
     * match the name used elsewhere in this file.
     */
    static final SimpleSymbol ANY;
    static final SimpleSymbol LOOKUP_HANDLER_NAME;
    static final SimpleSymbol DISPATCH_EVENT_NAME;
    static final SimpleSymbol SEND_ERROR_NAME;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
    static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
    static final SimpleSymbol ADD_TO_EVENTS_NAME;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
    static final SimpleSymbol ANDROID_LOG_FORM_NAME;
    /**
     * TIMER and CLOCK1 together form the event registration for Clock1, and CLOCK1_TIMER is the
     * combined name under which the Clock1$Timer handler is bound in formEnvironment.
     */
    static final SimpleSymbol TIMER;
    static final SimpleSymbol CLOCK1_TIMER;
    /**
     * Fully qualified class names as strings. $define hands them to Invoke.make to construct each
     * component by reflection, passing the container as the only constructor argument.
     */
    static final FString CLOCK_CLASS;
    static final SimpleSymbol TIMER_INTERVAL;
    static final SimpleSymbol CLOCK1;
    static final FString CLOCK_CLASS_REPL;
    static final FString ORIENTATION_SENSOR_CLASS;
    static final FString ORIENTATION_SENSOR_CLASS_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BUTTON_YENIDEN_OYNA_CLICK;
    static final SimpleSymbol NUMBER;
    /**
     * Each ...TYPES list names one argument type per argument that callYailPrimitive or
     * callComponentMethod coerces its arguments to. Its length must match the argument count: two
     * number entries for a subtraction or a MoveTo, and four for DrawLine.
     */
    static final PairWithPosition UGUR_MOVE_TO_TYPES;
    static final PairWithPosition UGUR_RANDOM_Y_TYPES;
    static final PairWithPosition UGUR_MAX_Y_TYPES;
    static final PairWithPosition UGUR_RANDOM_X_TYPES;
    static final PairWithPosition UGUR_MAX_X_TYPES;
    static final FString BUTTON_YENIDEN_OYNA_CLASS;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol BUTTON_YENIDEN_OYNA;
    static final FString BUTTON_YENIDEN_OYNA_CLASS_REPL;
    static final FString CANVAS_ENERJI_SEVIYESI_CLASS;
    static final FString CANVAS_ENERJI_SEVIYESI_CLASS_REPL;
    static final FString KURBAGA_CLASS;
    /**
     * Starting coordinates applied by the Kurbaga property thunks: it begins at x 206, y 135.
     */
    static final IntNum KURBAGA_Y;
    static final IntNum KURBAGA_X;
    static final FString KURBAGA_CLASS_REPL;
    static final FString YEM_CLASS;
    static final IntNum YEM_Y;
    static final IntNum YEM_X;
    /**
     * Speed given to Yem and Kurbaga once at setup. UgurBocegi gets no fixed speed, because
     * ugurUpdate sets its Speed from the sensor on every tick.
     */
    static final IntNum SPRITE_SPEED;
    static final IntNum YEM_SIZE;
    static final FString YEM_CLASS_REPL;
    /**
     * COLLIDED_WITH and UGUR_BOCEGI_COLLIDED_WITH mirror the Clock1 pair: the event name to
     * register and the combined key of its handler.
     */
    static final SimpleSymbol COLLIDED_WITH;
    static final SimpleSymbol UGUR_BOCEGI_COLLIDED_WITH;
    static final PairWithPosition COLLIDED_KURBAGA_TYPES;
    static final PairWithPosition YEM_MOVE_TO_TYPES;
    static final PairWithPosition YEM_RANDOM_Y_TYPES;
    static final PairWithPosition YEM_MAX_Y_TYPES;
    static final PairWithPosition YEM_RANDOM_X_TYPES;
    static final PairWithPosition YEM_MAX_X_TYPES;
    static final SimpleSymbol MOVE_TO;
    static final PairWithPosition ENERGY_INCREMENT_TYPES;
    /**
     * Does double duty: it is the energy gained per Yem collision and also the width and height of
     * Kurbaga.
     */
    static final IntNum FIFTY;
    static final PairWithPosition COLLIDED_YEM_TYPES;
    static final FString UGUR_BOCEGI_CLASS;
    static final IntNum UGUR_BOCEGI_Y;
    static final SimpleSymbol Y;
    static final IntNum UGUR_BOCEGI_X;
    static final SimpleSymbol X;
    /**
     * Used both as the Interval of every sprite and as Clock1's TimerInterval, so sprite movement
     * and game ticks share the same value of 10.
     */
    static final IntNum TICK_INTERVAL;
    static final SimpleSymbol INTERVAL;
    static final IntNum UGUR_BOCEGI_SIZE;
    static final FString UGUR_BOCEGI_CLASS_REPL;
    static final FString CANVAS_OYUN_ALANI_CLASS;
    /**
     * Passed as Width for both canvases, so the two canvases get the same width setting.
     */
    static final IntNum FILL_PARENT;
    static final IntNum GAME_AREA_HEIGHT;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol CANVAS_OYUN_ALANI;
    static final FString CANVAS_OYUN_ALANI_CLASS_REPL;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol PICTURE;
    /**
     * Packed color ints passed to the energy canvas PaintColor. energyDraw paints the whole bar
     * with COLOR_WHITE, then paints the energy length with COLOR_RED.
     */
    static final IntNum COLOR_RED;
    static final IntNum COLOR_WHITE;
    static final SimpleSymbol WIDTH;
    /**
     * Start and reset value of g$enerjiSeviyesi. At one point lost per tick and no food, the value
     * reaches zero after 200 ticks.
     */
    static final IntNum INITIAL_ENERGY;
    static final PairWithPosition DRAW_LINE_TYPES;
    static final PairWithPosition DRAW_LINE_TYPES_REPL;
    static final SimpleSymbol DRAW_LINE;
    static final SimpleSymbol PAINT_COLOR;
    static final SimpleSymbol CANVAS_ENERJI_SEVIYESI;
    /**
     * Symbols starting with p$ and g$ are keys in the global variable environment. The procedures
     * and the energy value are stored under them and looked up again on every use.
     */
    static final SimpleSymbol ENERJI_CIZGISI_CIZ_PROC;
    static final PairWithPosition ENERGY_ZERO_TYPES_REPL;
    static final PairWithPosition ENERGY_DECREMENT_TYPES_REPL;
    static final PairWithPosition SPEED_PRODUCT_TYPES_REPL;
    static final SimpleSymbol OYUN_BITTI_PROC;
    static final PairWithPosition ENERGY_ZERO_TYPES;
    static final SimpleSymbol ENERJI_SEVIYEMI_GOSTER_PROC;
    static final PairWithPosition ENERGY_DECREMENT_TYPES;
    static final IntNum ONE;
    static final SimpleSymbol ENERJI_SEVIYESI_VAR;
    static final PairWithPosition SPEED_PRODUCT_TYPES;
    /**
     * Multiplier turning the orientation sensor Magnitude into a sprite speed; a Magnitude of 0.25
     * gives a Speed of 25.
     */
    static final IntNum SPEED_FACTOR;
    static final SimpleSymbol MAGNITUDE;
    static final SimpleSymbol SPEED;
    static final SimpleSymbol ANGLE;
    static final SimpleSymbol ORIENTATION_SENSOR1;
    static final SimpleSymbol UGUR_BOCEGI;
    static final SimpleSymbol UGUR_BOCEGINI_GUNCELLE_PROC;
    static final PairWithPosition YEM_HEADING_TYPES;
    static final PairWithPosition YEM_CHANCE_TYPES;
    static final SimpleSymbol ENABLED;
    static final SimpleSymbol BOOLEAN;
    static final PairWithPosition YEM_HEADING_TYPES_REPL;
    static final PairWithPosition YEM_CHANCE_TYPES_REPL;
    /**
     * Chance per tick that a visible Yem picks a new heading. A random fraction below 0.2 triggers
     * the turn, so on average one tick in five.
     */
    static final DFloNum YEM_TURN_CHANCE;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol YEM;
    static final SimpleSymbol YEMI_GUNCELLE_PROC;
    static final PairWithPosition KURBAGA_HEADING_TYPES;
    static final PairWithPosition KURBAGA_CHANCE_TYPES;
    static final PairWithPosition KURBAGA_HEADING_TYPES_REPL;
    /**
     * Upper bound of the random heading. ZERO is the lower bound and also serves as the zero
     * coordinate in DrawLine.
     */
    static final IntNum FULL_TURN;
    static final IntNum ZERO;
    static final SimpleSymbol HEADING;
    static final SimpleSymbol KURBAGA;
    static final PairWithPosition KURBAGA_CHANCE_TYPES_REPL;
    /**
     * Same turning chance as Yem, but Kurbaga turns whether or not it is visible.
     */
    static final DFloNum KURBAGA_TURN_CHANCE;
    static final SimpleSymbol KURBAGAYI_GUNCELLE_PROC;
    /**
     * Global key bound by $define to the result of nullValue. The lookups in this file pass
     * runtime.$Stthe$Mnnull$Mnvalue$St as their default instead.
     */
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN1_NAME;
    /**
     * Set to Boolean.FALSE at the start of run(ctx) and not changed again in this file.
     */
    public Boolean debugForm;
    /**
     * $define fills these component fields by reflection through SlotSet, using the component's
     * symbol. Each field name must therefore be spelled exactly like the name given in run(ctx),
     * or field assignment fails.
     */
    public Button ButtonYenidenOyna;
    public Canvas CanvasEnerjiSeviyesi;
    public Canvas CanvasOyunAlani;
    public Clock Clock1;
    public ImageSprite Kurbaga;
    public OrientationSensor OrientationSensor1;
    public ImageSprite UgurBocegi;
    public ImageSprite Yem;
    /**
     * Queues filled by run(ctx) in non-REPL mode. Every add-to method conses onto the front, so
     * each list holds its newest entry first until $define reverses it.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * Maps component names to component objects and handler names to handler procedures. It also
     * binds Screen1 to this form so that top-level components can find their container.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * Holds the values of the p$ and g$ symbols: the game procedures and the energy count.
     */
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    /**
     * Procedure wrappers around this instance's methods, built in the constructor. The three
     * handler wrappers at the end are bound in formEnvironment under their combined event names so
     * dispatchEvent can find them.
     */
    public final ModuleMethod androidLogForm;
    public final ModuleMethod addToFormEnvironment;
    public final ModuleMethod lookupInFormEnvironment;
    public final ModuleMethod isBoundInFormEnvironment;
    public final ModuleMethod addToGlobalVarEnvironment;
    public final ModuleMethod addToEvents;
    public final ModuleMethod addToComponents;
    public final ModuleMethod addToGlobalVars;
    public final ModuleMethod addToFormDoAfterCreation;
    public final ModuleMethod sendError;
    public final ModuleMethod processException;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookupHandler;
    public final ModuleMethod $define;
    public final ModuleMethod UgurBocegi$CollidedWith;
    public final ModuleMethod ButtonYenidenOyna$Click;
    public final ModuleMethod Clock1$Timer;

    static {
        // Interns every symbol and builds every constant once when the class loads. Any failure is
        // passed to rethrow and leaves as an unchecked throw, because a static initializer cannot
        // declare checked exceptions.
        try {
            // readResolve returns the shared interned symbol for the name, so these constants are
            // the same objects as symbols with the same name created elsewhere.
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_NAME = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
            TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            ORIENTATION_SENSOR_CLASS = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            ORIENTATION_SENSOR_CLASS_REPL = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON_YENIDEN_OYNA_CLICK = (SimpleSymbol) new SimpleSymbol("ButtonYenidenOyna$Click").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // The UGUR_ lists type the two MoveTo coordinates used when ButtonYenidenOyna$Click
            // places the player, and the two subtractions and random integers that produce them.
            UGUR_MOVE_TO_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426795), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426787);
            UGUR_RANDOM_Y_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426759), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426751);
            UGUR_MAX_Y_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426736), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426728);
            UGUR_RANDOM_X_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426523), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426515);
            UGUR_MAX_X_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426500), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 426492);
            BUTTON_YENIDEN_OYNA_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            BUTTON_YENIDEN_OYNA = (SimpleSymbol) new SimpleSymbol("ButtonYenidenOyna").readResolve();
            BUTTON_YENIDEN_OYNA_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CANVAS_ENERJI_SEVIYESI_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
            CANVAS_ENERJI_SEVIYESI_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            KURBAGA_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            KURBAGA_Y = IntNum.make(135);
            KURBAGA_X = IntNum.make(206);
            KURBAGA_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            YEM_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            YEM_Y = IntNum.make(51);
            YEM_X = IntNum.make(191);
            SPRITE_SPEED = IntNum.make(2);
            YEM_SIZE = IntNum.make(30);
            YEM_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
            UGUR_BOCEGI_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("UgurBocegi$CollidedWith").readResolve();
            // Two any entries for the equality test in the collision handler, since the other
            // sprite and the looked-up component are not numbers.
            COLLIDED_KURBAGA_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197617), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197612);
            YEM_MOVE_TO_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197489), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197481);
            YEM_RANDOM_Y_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197453), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197445);
            YEM_MAX_Y_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197430), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197422);
            YEM_RANDOM_X_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197224), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197216);
            YEM_MAX_X_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197201), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 197193);
            MOVE_TO = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
            ENERGY_INCREMENT_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 196850), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 196842);
            FIFTY = IntNum.make(50);
            COLLIDED_YEM_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 196720), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 196715);
            UGUR_BOCEGI_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            UGUR_BOCEGI_Y = IntNum.make(37);
            Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            UGUR_BOCEGI_X = IntNum.make(29);
            X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            TICK_INTERVAL = IntNum.make(10);
            INTERVAL = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            UGUR_BOCEGI_SIZE = IntNum.make(40);
            UGUR_BOCEGI_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            CANVAS_OYUN_ALANI_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
            // The same value is used for both canvas widths, whereas heights are given in plain
            // numbers such as 300 and 1.
            FILL_PARENT = IntNum.make(-2);
            GAME_AREA_HEIGHT = IntNum.make(300);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            CANVAS_OYUN_ALANI = (SimpleSymbol) new SimpleSymbol("CanvasOyunAlani").readResolve();
            CANVAS_OYUN_ALANI_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            COLOR_RED = IntNum.make(-65536);
            COLOR_WHITE = IntNum.make(-1);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            INITIAL_ENERGY = IntNum.make(200);
            // Four number entries, one for each DrawLine argument: x1, y1, x2, y2.
            DRAW_LINE_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45322), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45315), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45308), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45300);
            DRAW_LINE_TYPES_REPL = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45322), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45315), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45308), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 45300);
            DRAW_LINE = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
            PAINT_COLOR = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            CANVAS_ENERJI_SEVIYESI = (SimpleSymbol) new SimpleSymbol("CanvasEnerjiSeviyesi").readResolve();
            ENERJI_CIZGISI_CIZ_PROC = (SimpleSymbol) new SimpleSymbol("p$EnerjiCizgisiCiz").readResolve();
            ENERGY_ZERO_TYPES_REPL = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41511), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41506);
            ENERGY_DECREMENT_TYPES_REPL = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41370), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41362);
            SPEED_PRODUCT_TYPES_REPL = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41239), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41231);
            OYUN_BITTI_PROC = (SimpleSymbol) new SimpleSymbol("p$OyunBitti").readResolve();
            ENERGY_ZERO_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41511), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41506);
            ENERJI_SEVIYEMI_GOSTER_PROC = (SimpleSymbol) new SimpleSymbol("p$EnerjiSeviyemiGoster").readResolve();
            ENERGY_DECREMENT_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41370), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41362);
            ONE = IntNum.make(1);
            ENERJI_SEVIYESI_VAR = (SimpleSymbol) new SimpleSymbol("g$enerjiSeviyesi").readResolve();
            SPEED_PRODUCT_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41239), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 41231);
            SPEED_FACTOR = IntNum.make(100);
            MAGNITUDE = (SimpleSymbol) new SimpleSymbol("Magnitude").readResolve();
            SPEED = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            ANGLE = (SimpleSymbol) new SimpleSymbol("Angle").readResolve();
            ORIENTATION_SENSOR1 = (SimpleSymbol) new SimpleSymbol("OrientationSensor1").readResolve();
            UGUR_BOCEGI = (SimpleSymbol) new SimpleSymbol("UgurBocegi").readResolve();
            UGUR_BOCEGINI_GUNCELLE_PROC = (SimpleSymbol) new SimpleSymbol("p$UgurBoceginiGuncelle").readResolve();
            YEM_HEADING_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37207), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37199);
            YEM_CHANCE_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37073), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37065);
            ENABLED = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            YEM_HEADING_TYPES_REPL = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37207), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37199);
            YEM_CHANCE_TYPES_REPL = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37073), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 37065);
            // A DFloNum, so the comparison against a random fraction in 0 to 1 is a real-number
            // less-than.
            YEM_TURN_CHANCE = DFloNum.make(0.2);
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            YEM = (SimpleSymbol) new SimpleSymbol("Yem").readResolve();
            YEMI_GUNCELLE_PROC = (SimpleSymbol) new SimpleSymbol("p$YemiGuncelle").readResolve();
            KURBAGA_HEADING_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 33078), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 33070);
            KURBAGA_CHANCE_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 32940), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 32932);
            KURBAGA_HEADING_TYPES_REPL = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 33078), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 33070);
            // With ZERO as the lower bound, random headings fall between 0 and 360.
            FULL_TURN = IntNum.make(360);
            ZERO = IntNum.make(0);
            HEADING = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            KURBAGA = (SimpleSymbol) new SimpleSymbol("Kurbaga").readResolve();
            KURBAGA_CHANCE_TYPES_REPL = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 32940), "/tmp/1435749397413_0.539057580532637-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kac_Kurtul/Screen1.yail", 32932);
            KURBAGA_TURN_CHANCE = DFloNum.make(0.2);
            KURBAGAYI_GUNCELLE_PROC = (SimpleSymbol) new SimpleSymbol("p$KurbagayiGuncelle").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Used as the form's own name, as the container of every top-level component, and as
            // the base of both environment names.
            SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Registers the global procedures, components and event handlers of this screen, either
     * directly in the REPL or queued for creation in {@link #$define()}.
     */
    public final void run(CallContext ctx) throws Throwable {
        // In REPL mode, ctx.consumer receives the values written by Values.writeValues. The
        // no-argument run() swaps in VoidConsumer first, so on the $define path those values are
        // dropped.
        Consumer result = ctx.consumer;
        // Runs the runtime module before any registration, so that its globals, including the REPL
        // flag tested below, are set up when they are read.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            // The runtime module is run through the Runnable interface, so a module object that is
            // not Runnable becomes a WrongType error here.
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        debugForm = Boolean.FALSE;
        // The form environment is named "Screen1". The global one gets "-global-vars" appended,
        // giving "Screen1-global-vars".
        formEnvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME));
        FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars");
        globalVarEnvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
        // Cleared here and set again only in $define, after registration, so that code reached
        // before then cannot see a half-built form.
        Screen1 = null;
        formNameSymbol = SCREEN1_NAME;
        // Resetting all four queues means that a second call of run starts from empty lists
        // instead of doubling every entry.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        // The runtime module is run a second time after the environments and queues are reset,
        // again through Runnable.
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runnable1;
        try {
            runnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runnable1.run();
        // Each block below tests the runtime's REPL flag, treating any value other than
        // Boolean.FALSE as REPL mode. In that mode the item is bound or built now and its result
        // written to result. Otherwise it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(KURBAGAYI_GUNCELLE_PROC, kurbagaTurnReplProc), result);
        } else {
            // Only the thunk is queued here. $define later calls it and stores whatever it returns
            // under KURBAGAYI_GUNCELLE_PROC.
            addToGlobalVars(KURBAGAYI_GUNCELLE_PROC, kurbagaTurnThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(YEMI_GUNCELLE_PROC, yemUpdateReplProc), result);
        } else {
            addToGlobalVars(YEMI_GUNCELLE_PROC, yemUpdateThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(UGUR_BOCEGINI_GUNCELLE_PROC, ugurUpdateReplProc), result);
        } else {
            addToGlobalVars(UGUR_BOCEGINI_GUNCELLE_PROC, ugurUpdateThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ENERJI_CIZGISI_CIZ_PROC, drawEnergyReplProc), result);
        } else {
            addToGlobalVars(ENERJI_CIZGISI_CIZ_PROC, drawEnergyThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the energy is bound to INITIAL_ENERGY itself. In queued mode
            // energyInitialThunk is stored, and calling it in $define yields the same 200.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, INITIAL_ENERGY), result);
        } else {
            addToGlobalVars(ENERJI_SEVIYESI_VAR, energyInitialThunk);
        }
        // The display procedure is registered after the energy value and after p$EnerjiCizgisiCiz,
        // which it calls by lookup.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ENERJI_SEVIYEMI_GOSTER_PROC, energyGosterReplProc), result);
        } else {
            addToGlobalVars(ENERJI_SEVIYEMI_GOSTER_PROC, energyGosterThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(OYUN_BITTI_PROC, oyunBittiReplProc), result);
        } else {
            addToGlobalVars(OYUN_BITTI_PROC, oyunBittiThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode, AppName and Title are set immediately on the running form.
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "Kac_Kurtul", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Screen1", TEXT_TYPE), result);
        } else {
            // The Promise wraps screenInitThunk. $define forces it only after all globals are
            // bound, and forcing a Promise runs its thunk at most once.
            addToFormDoAfterCreation(new Promise(screenInitThunk));
        }
        // Components are listed parent before child. CanvasOyunAlani comes before the three
        // sprites it contains, because $define looks up each container in formEnvironment while
        // creating the components in this order.
        CanvasOyunAlani = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CANVAS_OYUN_ALANI_CLASS_REPL, CANVAS_OYUN_ALANI, canvasOyunReplThunk), result);
        } else {
            addToComponents(SCREEN1_NAME, CANVAS_OYUN_ALANI_CLASS, CANVAS_OYUN_ALANI, canvasOyunThunk);
        }
        UgurBocegi = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS_OYUN_ALANI, UGUR_BOCEGI_CLASS_REPL, UGUR_BOCEGI, ugurReplThunk), result);
        } else {
            addToComponents(CANVAS_OYUN_ALANI, UGUR_BOCEGI_CLASS, UGUR_BOCEGI, ugurThunk);
        }
        // The handler is bound under the combined name UgurBocegi$CollidedWith before the event is
        // registered, so a delegated event finds a handler when dispatchEvent looks it up.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(UGUR_BOCEGI_COLLIDED_WITH, this.UgurBocegi$CollidedWith);
        } else {
            addToFormEnvironment(UGUR_BOCEGI_COLLIDED_WITH, this.UgurBocegi$CollidedWith);
        }
        // Registration tells the EventDispatcher to route UgurBocegi's CollidedWith events to this
        // form's dispatchEvent.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "UgurBocegi", "CollidedWith");
        } else {
            addToEvents(UGUR_BOCEGI, COLLIDED_WITH);
        }
        // Each component field is nulled before its component is registered, so that until $define
        // or the REPL builds the component, the field holds nothing from a previous run.
        Yem = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS_OYUN_ALANI, YEM_CLASS_REPL, YEM, yemReplThunk), result);
        } else {
            addToComponents(CANVAS_OYUN_ALANI, YEM_CLASS, YEM, yemThunk);
        }
        Kurbaga = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS_OYUN_ALANI, KURBAGA_CLASS_REPL, KURBAGA, kurbagaReplThunk), result);
        } else {
            addToComponents(CANVAS_OYUN_ALANI, KURBAGA_CLASS, KURBAGA, kurbagaThunk);
        }
        CanvasEnerjiSeviyesi = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CANVAS_ENERJI_SEVIYESI_CLASS_REPL, CANVAS_ENERJI_SEVIYESI, energyCanvasReplThunk), result);
        } else {
            addToComponents(SCREEN1_NAME, CANVAS_ENERJI_SEVIYESI_CLASS, CANVAS_ENERJI_SEVIYESI, energyCanvasThunk);
        }
        ButtonYenidenOyna = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, BUTTON_YENIDEN_OYNA_CLASS_REPL, BUTTON_YENIDEN_OYNA, buttonReplThunk), result);
        } else {
            addToComponents(SCREEN1_NAME, BUTTON_YENIDEN_OYNA_CLASS, BUTTON_YENIDEN_OYNA, buttonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_YENIDEN_OYNA_CLICK, this.ButtonYenidenOyna$Click);
        } else {
            addToFormEnvironment(BUTTON_YENIDEN_OYNA_CLICK, this.ButtonYenidenOyna$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ButtonYenidenOyna", "Click");
        } else {
            addToEvents(BUTTON_YENIDEN_OYNA, CLICK);
        }
        OrientationSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // OrientationSensor1 passes Boolean.FALSE instead of an init thunk. $define skips
            // property setup for it and only calls Initialize on it.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, ORIENTATION_SENSOR_CLASS_REPL, ORIENTATION_SENSOR1, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1_NAME, ORIENTATION_SENSOR_CLASS, ORIENTATION_SENSOR1, Boolean.FALSE);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1 is registered last among components, and its Timer handler after it. The tick
            // handler calls procedures bound above under p$ names.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLOCK_CLASS_REPL, CLOCK1, clockReplThunk), result);
        } else {
            addToComponents(SCREEN1_NAME, CLOCK_CLASS, CLOCK1, clockThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK1_TIMER, this.Clock1$Timer);
        } else {
            addToFormEnvironment(CLOCK1_TIMER, this.Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(CLOCK1, TIMER);
        }
        // Finishes runtime setup once every item has been bound or queued.
        runtime.initRuntime();
    }

    public Screen1() {
        // Registers this module instance with Kawa's module table before any procedure wrappers
        // are made.
        ModuleInfo.register(this);
        Screen1$frame Screen1_frame = new Screen1$frame();
        // The frame keeps a back-reference to this form, so its wrappers can reach instance
        // methods such as the event handlers.
        Screen1_frame.$main = this;
        // Each ModuleMethod pairs the frame with a selector number. The frame dispatches calls by
        // that selector, so the numbers 1 to 53 must stay distinct and match the method each one
        // stands for.
        this.androidLogForm = new ModuleMethod(Screen1_frame, 1, ANDROID_LOG_FORM_NAME, 4097);
        this.addToFormEnvironment = new ModuleMethod(Screen1_frame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
        this.lookupInFormEnvironment = new ModuleMethod(Screen1_frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
        this.isBoundInFormEnvironment = new ModuleMethod(Screen1_frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
        this.addToGlobalVarEnvironment = new ModuleMethod(Screen1_frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
        this.addToEvents = new ModuleMethod(Screen1_frame, 7, ADD_TO_EVENTS_NAME, 8194);
        this.addToComponents = new ModuleMethod(Screen1_frame, 8, ADD_TO_COMPONENTS_NAME, 16388);
        this.addToGlobalVars = new ModuleMethod(Screen1_frame, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
        this.addToFormDoAfterCreation = new ModuleMethod(Screen1_frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
        this.sendError = new ModuleMethod(Screen1_frame, 11, SEND_ERROR_NAME, 4097);
        this.processException = new ModuleMethod(Screen1_frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(Screen1_frame, 13, DISPATCH_EVENT_NAME, 16388);
        this.lookupHandler = new ModuleMethod(Screen1_frame, 14, LOOKUP_HANDLER_NAME, 8194);
        // The static wrappers below are created without a name; only the instance procedures and
        // the three handlers carry a symbol.
        nullValueThunk = new ModuleMethod(Screen1_frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime3822557099206819146.scm:541");
        this.$define = new ModuleMethod(Screen1_frame, 16, "$define", 0);
        kurbagaTurnReplProc = new ModuleMethod(Screen1_frame, 17, null, 0);
        kurbagaTurnProc = new ModuleMethod(Screen1_frame, 18, null, 0);
        kurbagaTurnThunk = new ModuleMethod(Screen1_frame, 19, null, 0);
        yemUpdateReplProc = new ModuleMethod(Screen1_frame, 20, null, 0);
        yemUpdateProc = new ModuleMethod(Screen1_frame, 21, null, 0);
        yemUpdateThunk = new ModuleMethod(Screen1_frame, 22, null, 0);
        ugurUpdateReplProc = new ModuleMethod(Screen1_frame, 23, null, 0);
        ugurUpdateProc = new ModuleMethod(Screen1_frame, 24, null, 0);
        ugurUpdateThunk = new ModuleMethod(Screen1_frame, 25, null, 0);
        drawEnergyReplProc = new ModuleMethod(Screen1_frame, 26, null, 8194);
        drawEnergyProc = new ModuleMethod(Screen1_frame, 27, null, 8194);
        drawEnergyThunk = new ModuleMethod(Screen1_frame, 28, null, 0);
        energyInitialThunk = new ModuleMethod(Screen1_frame, 29, null, 0);
        energyGosterReplProc = new ModuleMethod(Screen1_frame, 30, null, 0);
        energyGosterProc = new ModuleMethod(Screen1_frame, 31, null, 0);
        energyGosterThunk = new ModuleMethod(Screen1_frame, 32, null, 0);
        oyunBittiReplProc = new ModuleMethod(Screen1_frame, 33, null, 0);
        oyunBittiProc = new ModuleMethod(Screen1_frame, 34, null, 0);
        oyunBittiThunk = new ModuleMethod(Screen1_frame, 35, null, 0);
        screenInitThunk = new ModuleMethod(Screen1_frame, 36, null, 0);
        canvasOyunReplThunk = new ModuleMethod(Screen1_frame, 37, null, 0);
        canvasOyunThunk = new ModuleMethod(Screen1_frame, 38, null, 0);
        ugurReplThunk = new ModuleMethod(Screen1_frame, 39, null, 0);
        ugurThunk = new ModuleMethod(Screen1_frame, 40, null, 0);
        // Named with the same symbol under which run(ctx) binds it in formEnvironment, so the
        // lookup in dispatchEvent and this wrapper refer to one handler.
        this.UgurBocegi$CollidedWith = new ModuleMethod(Screen1_frame, 41, UGUR_BOCEGI_COLLIDED_WITH, 4097);
        yemReplThunk = new ModuleMethod(Screen1_frame, 42, null, 0);
        yemThunk = new ModuleMethod(Screen1_frame, 43, null, 0);
        kurbagaReplThunk = new ModuleMethod(Screen1_frame, 44, null, 0);
        kurbagaThunk = new ModuleMethod(Screen1_frame, 45, null, 0);
        energyCanvasReplThunk = new ModuleMethod(Screen1_frame, 46, null, 0);
        energyCanvasThunk = new ModuleMethod(Screen1_frame, 47, null, 0);
        buttonReplThunk = new ModuleMethod(Screen1_frame, 48, null, 0);
        buttonThunk = new ModuleMethod(Screen1_frame, 49, null, 0);
        this.ButtonYenidenOyna$Click = new ModuleMethod(Screen1_frame, 50, BUTTON_YENIDEN_OYNA_CLICK, 0);
        clockReplThunk = new ModuleMethod(Screen1_frame, 51, null, 0);
        clockThunk = new ModuleMethod(Screen1_frame, 52, null, 0);
        this.Clock1$Timer = new ModuleMethod(Screen1_frame, 53, CLOCK1_TIMER, 0);
    }

    /**
     * With chance KURBAGA_TURN_CHANCE per call, sets Kurbaga's Heading to a random integer between
     * 0 and 360; otherwise it returns Values.empty and the heading stays. For example, a fraction
     * of 0.13 is below 0.2, so a new heading such as 274 is set, while 0.65 leaves the heading
     * alone.
     */
    static Object kurbagaTurnRepl() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss,
                LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
                        "random fraction"), KURBAGA_TURN_CHANCE), KURBAGA_CHANCE_TYPES_REPL, "<")
                != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(
                KURBAGA, HEADING, runtime.callYailPrimitive(
                        runtime.random$Mninteger, LList.list2(ZERO, FULL_TURN),
                        KURBAGA_HEADING_TYPES_REPL, "random integer"), NUMBER
        ) : Values.empty;
    }

    /**
     * Returns the procedure object without calling it. In queued mode this value is what ends up
     * bound under p$KurbagayiGuncelle.
     */
    static Procedure getKurbagaTurnProc() {
        return kurbagaTurnProc;
    }

    /**
     * Same steps as kurbagaTurnRepl, using its own type lists.
     */
    static Object kurbagaTurn() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss,
                LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
                        "random fraction"), KURBAGA_TURN_CHANCE), KURBAGA_CHANCE_TYPES, "<")
                != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(
                KURBAGA, HEADING, runtime.callYailPrimitive(
                        runtime.random$Mninteger,
                        LList.list2(ZERO, FULL_TURN),
                        KURBAGA_HEADING_TYPES, "random integer"), NUMBER
        ) : Values.empty;
    }

    /**
     * Works in two states. While Yem is visible, it turns with chance YEM_TURN_CHANCE, like
     * Kurbaga. When hidden, which the collision handler does after Yem is touched, the next call
     * shows and enables it again, so an eaten Yem returns one tick later at the spot MoveTo gave
     * it.
     */
    static Object yemUpdateRepl() throws Throwable {
        // Any Visible value other than Boolean.FALSE counts as visible.
        if (runtime.getProperty$1(YEM, VISIBLE) != Boolean.FALSE) {
            return runtime.callYailPrimitive(Scheme.numLss,
                    LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
                            "random fraction"), YEM_TURN_CHANCE), YEM_CHANCE_TYPES_REPL, "<")
                    != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(
                    YEM, HEADING, runtime.callYailPrimitive(
                            runtime.random$Mninteger,
                            LList.list2(ZERO,
                                    FULL_TURN),
                            YEM_HEADING_TYPES_REPL, "random integer"), NUMBER
            ) : Values.empty;
        } else {
            // Both Visible and Enabled are restored, because the collision handler cleared both.
            runtime.setAndCoerceProperty$Ex(YEM, VISIBLE, Boolean.TRUE, BOOLEAN);
            return runtime.setAndCoerceProperty$Ex(YEM, ENABLED, Boolean.TRUE, BOOLEAN);
        }
    }

    /**
     * Returns the procedure object itself, which is what gets stored under p$YemiGuncelle.
     */
    static Procedure getYemUpdateProc() {
        return yemUpdateProc;
    }

    /**
     * Same steps as yemUpdateRepl, using its own type lists.
     */
    static Object yemUpdate() throws Throwable {
        if (runtime.getProperty$1(YEM, VISIBLE) != Boolean.FALSE) {
            return runtime.callYailPrimitive(Scheme.numLss,
                    LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
                            "random fraction"), YEM_TURN_CHANCE), YEM_CHANCE_TYPES, "<")
                    != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(
                    YEM, HEADING, runtime.callYailPrimitive(
                            runtime.random$Mninteger,
                            LList.list2(ZERO,
                                    FULL_TURN),
                            YEM_HEADING_TYPES, "random integer"), NUMBER
            ) : Values.empty;
        } else {
            runtime.setAndCoerceProperty$Ex(YEM, VISIBLE, Boolean.TRUE, BOOLEAN);
            return runtime.setAndCoerceProperty$Ex(YEM, ENABLED, Boolean.TRUE, BOOLEAN);
        }
    }

    /**
     * Returns the procedure object itself, which is what gets stored under p$UgurBoceginiGuncelle.
     */
    static Procedure getUgurUpdateProc() {
        return ugurUpdateProc;
    }

    /**
     * Runs one tick for the player. It steers UgurBocegi along the sensor Angle and sets Speed to
     * Magnitude times 100. It then spends one energy point, redraws the bar, and ends the game
     * when the energy is exactly zero.
     */
    static Object ugurUpdateRepl() throws Throwable {
        // Heading follows the sensor Angle directly, so tilting the device points the sprite.
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, HEADING, runtime.getProperty$1(ORIENTATION_SENSOR1, ANGLE), NUMBER);
        // Speed scales with tilt strength: a Magnitude of 0.4 times SPEED_FACTOR gives a Speed of
        // 40.
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, SPEED, runtime.callYailPrimitive(
                MultiplyOp.$St, LList.list2(runtime.getProperty$1(
                        ORIENTATION_SENSOR1, MAGNITUDE), SPEED_FACTOR),
                SPEED_PRODUCT_TYPES_REPL, "*"), NUMBER
        );
        // Rebinds the global to its old value minus one, for example 200 becoming 199. The default
        // passed to the lookup is used only if the variable is missing.
        runtime.addGlobalVarToCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, runtime.callYailPrimitive(
                AddOp.$Mn, LList.list2(
                        runtime.lookupGlobalVarInCurrentFormEnvironment(
                                ENERJI_SEVIYESI_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
                ENERGY_DECREMENT_TYPES_REPL, "-"));
        // The bar is redrawn after the decrement, so it shows the new value on the same tick.
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_SEVIYEMI_GOSTER_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        // The test is equality. Energy starts at 200 and only ever changes by -1 or +50, all whole
        // numbers, so it reaches 0 exactly before it could pass below it, and the game-over call
        // happens on that tick.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), ZERO), ENERGY_ZERO_TYPES_REPL, "=")
                != Boolean.FALSE) {
            // Game over goes through the global p$OyunBitti binding, the same way the collision
            // handler calls it.
            return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(OYUN_BITTI_PROC, runtime.$Stthe$Mnnull$Mnvalue$St));
        } else {
            return Values.empty;
        }
    }

    /**
     * Same steps as ugurUpdateRepl, using its own type lists.
     */
    static Object ugurUpdate() throws Throwable {
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, HEADING, runtime.getProperty$1(ORIENTATION_SENSOR1, ANGLE), NUMBER);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, SPEED, runtime.callYailPrimitive(
                MultiplyOp.$St, LList.list2(runtime.getProperty$1(
                        ORIENTATION_SENSOR1, MAGNITUDE), SPEED_FACTOR),
                SPEED_PRODUCT_TYPES, "*"), NUMBER
        );
        runtime.addGlobalVarToCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, runtime.callYailPrimitive(
                AddOp.$Mn, LList.list2(
                        runtime.lookupGlobalVarInCurrentFormEnvironment(
                                ENERJI_SEVIYESI_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
                ENERGY_DECREMENT_TYPES, "-"));
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_SEVIYEMI_GOSTER_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), ZERO), ENERGY_ZERO_TYPES, "=")
                != Boolean.FALSE) {
            return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(OYUN_BITTI_PROC, runtime.$Stthe$Mnnull$Mnvalue$St));
        } else {
            return Values.empty;
        }
    }

    /**
     * Sets the energy canvas PaintColor to renk, then draws a line along row 0 from x 0 to x
     * uzaklık. For example, uzaklık 150 draws from (0,0) to (150,0). With the canvas one unit
     * tall, the line covers the whole bar height.
     */
    static Object drawEnergyLineRepl(Object uzaklık, Object renk) throws Throwable {
        // The color has to be set before DrawLine because the line is painted with the canvas's
        // current PaintColor.
        runtime.setAndCoerceProperty$Ex(CANVAS_ENERJI_SEVIYESI, PAINT_COLOR, renk, NUMBER);
        return runtime.callComponentMethod(CANVAS_ENERJI_SEVIYESI, DRAW_LINE, LList.list4(
                ZERO, ZERO, uzaklık, ZERO),
                DRAW_LINE_TYPES_REPL);
    }

    /**
     * Returns the two-argument drawing procedure stored under p$EnerjiCizgisiCiz.
     */
    static Procedure getDrawEnergyProc() {
        return drawEnergyProc;
    }

    /**
     * Same steps as drawEnergyLineRepl, using its own type list.
     */
    static Object drawEnergyLine(Object uzaklık, Object renk) throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_ENERJI_SEVIYESI, PAINT_COLOR, renk, NUMBER);
        return runtime.callComponentMethod(CANVAS_ENERJI_SEVIYESI, DRAW_LINE, LList.list4(
                ZERO, ZERO, uzaklık, ZERO),
                DRAW_LINE_TYPES);
    }

    /**
     * Value thunk for the energy global. Calling it in $define gives the starting energy of 200.
     */
    static IntNum energyInitial() {
        return INITIAL_ENERGY;
    }

    // Clears the energy bar with a white line, then draws the current energy in red.
    static Object energyDrawRepl() throws Throwable {
        // Both calls go through the global p$EnerjiCizgisiCiz binding rather than calling the
        // drawing method directly, so they need the global environment filled first.
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_CIZGISI_CIZ_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.getProperty$1(CANVAS_ENERJI_SEVIYESI, WIDTH),
                COLOR_WHITE);
        // The red length equals the energy value. For example, energy 120 on a bar 320 wide leaves
        // red from 0 to 120 over the white already drawn from 0 to 320.
        return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_CIZGISI_CIZ_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, runtime.$Stthe$Mnnull$Mnvalue$St),
                COLOR_RED);
    }

    /**
     * Returns the display procedure stored under p$EnerjiSeviyemiGoster, which ugurUpdate calls
     * every tick.
     */
    static Procedure getEnergyGosterProc() {
        return energyGosterProc;
    }

    /**
     * Same steps as energyDrawRepl.
     */
    static Object energyDraw() throws Throwable {
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_CIZGISI_CIZ_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.getProperty$1(CANVAS_ENERJI_SEVIYESI, WIDTH),
                COLOR_WHITE);
        return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_CIZGISI_CIZ_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, runtime.$Stthe$Mnnull$Mnvalue$St),
                COLOR_RED);
    }

    /**
     * Disables UgurBocegi and swaps its picture to oluugurbocegi.png. Clock1 is not stopped, so
     * ticks continue to call the update procedures.
     */
    static Object oyunBittiRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, ENABLED, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, PICTURE, "oluugurbocegi.png",
                TEXT_TYPE);
    }

    static Procedure getOyunBittiProc() {
        return oyunBittiProc;
    }

    /**
     * Same two property changes as oyunBittiRepl, for the queued path.
     */
    static Object oyunBitti() throws Throwable {
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, ENABLED, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, PICTURE, "oluugurbocegi.png",
                TEXT_TYPE);
    }

    /**
     * Sets AppName then Title on the form. It runs from the forced Promise in $define.
     */
    static Object screenInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "Kac_Kurtul", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Screen1", TEXT_TYPE);
    }

    /**
     * Gives the play canvas a height of 300 and the FILL_PARENT width value. The random placement
     * in the collision and restart handlers reads these back as bounds.
     */
    static Object canvasSizeRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_OYUN_ALANI, HEIGHT, GAME_AREA_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS_OYUN_ALANI, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object canvasSize() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_OYUN_ALANI, HEIGHT, GAME_AREA_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS_OYUN_ALANI, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Makes UgurBocegi 40 by 40 at (29, 37) with Interval 10 and its normal picture. Speed is left
     * to ugurUpdate, which sets it every tick.
     */
    static Object ugurPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, HEIGHT, UGUR_BOCEGI_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, WIDTH, UGUR_BOCEGI_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, INTERVAL, TICK_INTERVAL, NUMBER);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, PICTURE, "ugurbocegi.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, X, UGUR_BOCEGI_X, NUMBER);
        return runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, Y, UGUR_BOCEGI_Y, NUMBER);
    }

    static Object ugurProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, HEIGHT, UGUR_BOCEGI_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, WIDTH, UGUR_BOCEGI_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, INTERVAL, TICK_INTERVAL, NUMBER);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, PICTURE, "ugurbocegi.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, X, UGUR_BOCEGI_X, NUMBER);
        return runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, Y, UGUR_BOCEGI_Y, NUMBER);
    }

    /**
     * Handles UgurBocegi touching another sprite. Touching Yem adds 50 energy, hides and disables
     * Yem, and moves it to a random spot inside the play canvas. Touching Kurbaga calls the
     * game-over procedure. Any other sprite gives Values.empty.
     */
    public Object UgurBocegi$CollidedWith(Object other) throws Throwable {
        // The colliding sprite goes through sanitizeComponentData first, so it can be compared
        // with the component bound in formEnvironment.
        Object otherComponent = runtime.sanitizeComponentData(other);
        // Marks this form as the current one, which the following runtime lookups and property
        // calls rely on.
        runtime.setThisForm();
        Object result;
        // Yem is looked up by its symbol in formEnvironment and compared with the runtime's
        // equality primitive.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(otherComponent, runtime.lookupInCurrentFormEnvironment(YEM)), COLLIDED_YEM_TYPES, "=") != Boolean.FALSE) {
            // Rebinds the energy to the old value plus 50, for example 130 becoming 180. No upper
            // limit is applied here.
            runtime.addGlobalVarToCurrentFormEnvironment(ENERJI_SEVIYESI_VAR,
                    runtime.callYailPrimitive(AddOp.$Pl,
                            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, runtime.$Stthe$Mnnull$Mnvalue$St),
                                    FIFTY), ENERGY_INCREMENT_TYPES, "+"));
            // Disabling and hiding Yem stops it from colliding again until yemUpdate restores both
            // on the next tick.
            runtime.setAndCoerceProperty$Ex(YEM, ENABLED, Boolean.FALSE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(YEM, VISIBLE, Boolean.FALSE, BOOLEAN);
            // Picks x between 0 and canvas width minus Yem width, and y between 0 and canvas
            // height minus Yem height, so Yem lands fully inside. For example, a width of 320 and
            // a height of 300 with a 30-pixel Yem give x in 0 to 290 and y in 0 to 270.
            result = runtime.callComponentMethod(YEM, MOVE_TO,
                    LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger,
                            LList.list2(ZERO,
                                    runtime.callYailPrimitive(AddOp.$Mn,
                                            LList.list2(runtime.getProperty$1(CANVAS_OYUN_ALANI, WIDTH), runtime.getProperty$1(YEM, WIDTH)), YEM_MAX_X_TYPES, "-")),
                            YEM_RANDOM_X_TYPES, "random integer"),
                            runtime.callYailPrimitive(runtime.random$Mninteger,
                                    LList.list2(ZERO,
                                            runtime.callYailPrimitive(AddOp.$Mn,
                                                    LList.list2(runtime.getProperty$1(CANVAS_OYUN_ALANI, HEIGHT), runtime.getProperty$1(YEM, HEIGHT)), YEM_MAX_Y_TYPES, "-")),
                                    YEM_RANDOM_Y_TYPES, "random integer")), YEM_MOVE_TO_TYPES);
        } else {
            // Kurbaga is compared the same way. A match runs p$OyunBitti; any other sprite gives
            // Values.empty.
            result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(otherComponent, runtime.lookupInCurrentFormEnvironment(KURBAGA)), COLLIDED_KURBAGA_TYPES, "=") != Boolean.FALSE
                    ? Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(OYUN_BITTI_PROC,
                    runtime.$Stthe$Mnnull$Mnvalue$St)) : Values.empty;
        }
        return result;
    }

    /**
     * Makes Yem 30 by 30 at (191, 51) with Interval 10, speed 2 and the yem.png picture.
     */
    static Object yemPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(YEM, HEIGHT, YEM_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, WIDTH, YEM_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, INTERVAL, TICK_INTERVAL, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, PICTURE, "yem.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(YEM, SPEED, SPRITE_SPEED, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, X, YEM_X, NUMBER);
        return runtime.setAndCoerceProperty$Ex(YEM, Y, YEM_Y, NUMBER);
    }

    static Object yemProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(YEM, HEIGHT, YEM_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, WIDTH, YEM_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, INTERVAL, TICK_INTERVAL, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, PICTURE, "yem.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(YEM, SPEED, SPRITE_SPEED, NUMBER);
        runtime.setAndCoerceProperty$Ex(YEM, X, YEM_X, NUMBER);
        return runtime.setAndCoerceProperty$Ex(YEM, Y, YEM_Y, NUMBER);
    }

    /**
     * Makes Kurbaga 50 by 50 at (206, 135) with Interval 10, speed 2 and the kurbaga.png picture.
     */
    static Object kurbagaPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KURBAGA, HEIGHT, FIFTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, WIDTH, FIFTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, INTERVAL, TICK_INTERVAL, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, PICTURE, "kurbaga.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(KURBAGA, SPEED, SPRITE_SPEED, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, X, KURBAGA_X, NUMBER);
        return runtime.setAndCoerceProperty$Ex(KURBAGA, Y, KURBAGA_Y, NUMBER);
    }

    static Object kurbagaProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KURBAGA, HEIGHT, FIFTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, WIDTH, FIFTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, INTERVAL, TICK_INTERVAL, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, PICTURE, "kurbaga.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(KURBAGA, SPEED, SPRITE_SPEED, NUMBER);
        runtime.setAndCoerceProperty$Ex(KURBAGA, X, KURBAGA_X, NUMBER);
        return runtime.setAndCoerceProperty$Ex(KURBAGA, Y, KURBAGA_Y, NUMBER);
    }

    /**
     * Makes the energy canvas one unit tall with the FILL_PARENT width. Its Width is what
     * energyDraw reads to paint the white background.
     */
    static Object energyCanvasPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_ENERJI_SEVIYESI, HEIGHT, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS_ENERJI_SEVIYESI, WIDTH, FILL_PARENT, NUMBER);
    }

    static Object energyCanvasProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_ENERJI_SEVIYESI, HEIGHT, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS_ENERJI_SEVIYESI, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Sets the button caption to "Yeniden Oyna".
     */
    static Object buttonTextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(
                BUTTON_YENIDEN_OYNA, TEXT, "Yeniden Oyna", TEXT_TYPE
        );
    }

    static Object buttonText() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BUTTON_YENIDEN_OYNA, TEXT, "Yeniden Oyna", TEXT_TYPE);
    }

    /**
     * Restarts the game. It resets energy to 200, re-enables UgurBocegi with its normal picture,
     * shows and enables Yem, then moves UgurBocegi to a random spot inside the play canvas.
     */
    public Object ButtonYenidenOyna$Click() throws Throwable {
        // The current form must be set before the global rebinding and property calls below run.
        runtime.setThisForm();
        // The energy is rebound directly to the constant, not through energyInitial.
        runtime.addGlobalVarToCurrentFormEnvironment(ENERJI_SEVIYESI_VAR, INITIAL_ENERGY);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, ENABLED, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(UGUR_BOCEGI, PICTURE, "ugurbocegi.png", TEXT_TYPE);
        // Yem is restored too, in case it was hidden by a collision when the game ended.
        runtime.setAndCoerceProperty$Ex(YEM, ENABLED, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(YEM, VISIBLE, Boolean.TRUE, BOOLEAN);
        // The position bounds are canvas size minus sprite size. For example, a canvas of 320 by
        // 300 with the 40-unit sprite gives x in 0 to 280 and y in 0 to 260.
        return runtime.callComponentMethod(UGUR_BOCEGI, MOVE_TO,
                LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger,
                        LList.list2(ZERO,
                                runtime.callYailPrimitive(AddOp.$Mn,
                                        LList.list2(runtime.getProperty$1(CANVAS_OYUN_ALANI, WIDTH), runtime.getProperty$1(UGUR_BOCEGI, WIDTH)), UGUR_MAX_X_TYPES, "-")),
                        UGUR_RANDOM_X_TYPES, "random integer"),
                        runtime.callYailPrimitive(runtime.random$Mninteger,
                                LList.list2(ZERO,
                                        runtime.callYailPrimitive(AddOp.$Mn,
                                                LList.list2(runtime.getProperty$1(CANVAS_OYUN_ALANI, HEIGHT), runtime.getProperty$1(UGUR_BOCEGI, HEIGHT)), UGUR_MAX_Y_TYPES, "-")),
                                UGUR_RANDOM_Y_TYPES, "random integer")), UGUR_MOVE_TO_TYPES);
    }

    /**
     * Sets Clock1's TimerInterval to 10, the same value the sprites use as Interval.
     */
    static Object clockIntervalRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TICK_INTERVAL, NUMBER);
    }

    static Object clockInterval() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TICK_INTERVAL, NUMBER);
    }

    /**
     * Runs on each Clock1 tick. It calls the player update first, so energy loss and the game-over
     * check happen before the other sprites act, then the Yem update, which may restore an eaten
     * Yem, then the Kurbaga update. All three procedures are fetched from the global environment
     * on each call.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(UGUR_BOCEGINI_GUNCELLE_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(YEMI_GUNCELLE_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(KURBAGAYI_GUNCELLE_PROC,
                runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * The body is empty, so callers still format their messages but nothing is recorded.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        // The log line is built from the name, the environment and the value; with the empty
        // androidLogForm it only costs the formatting.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, formEnvironment, object));
        // put overwrites any earlier binding under the same name, so registering a component or
        // handler twice keeps only the last value.
        formEnvironment.put(name, object);
    }

    /**
     * Returns defaultValue when formEnvironment is still null or the name is unbound, so callers
     * can test for Boolean.FALSE instead of catching an error.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment != null && formEnvironment.isBound(name) ? formEnvironment.get(name) : defaultValue;
    }

    /**
     * Unlike the lookup, this checks formEnvironment without a null test, so it needs run(ctx) to
     * have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.isBound(name);
    }

    /**
     * Overwrites any earlier value under the same name, like addToFormEnvironment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, globalVarEnvironment,
                object));
        globalVarEnvironment.put(name, object);
    }

    /**
     * Stores one (component . event) pair. $define reads the car as the component name and the cdr
     * as the event name.
     */
    public void addToEvents(Object componentName, Object eventName) {
        eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }

    /**
     * Stores a four-element list in the order container, type, name, init thunk. $define reads it
     * back with car, cadr, caddr and cadddr, so the order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), componentsToCreate);
    }

    /**
     * Stores a two-element list (var thunk). $define calls the thunk and binds its result to var.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        globalVarsToCreate = lists.cons(LList.list2(var, valThunk), globalVarsToCreate);
    }

    /**
     * Queues a Promise or other forceable value that $define forces after globals are bound.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
    }

    public void sendError(Object error) {
        // Forwards the error's text to RetValManager, or null when no error object is given.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reports a failure twice: first to ReplApplication.reportError, then as an on-screen alert
     * built from the exception's message. A YailRuntimeError supplies its own error type as the
     * title; any other Throwable is titled "Runtime Error".
     */
    public void processException(Object ex) {
        try {
            Throwable throwable;
            try {
                // A value that is not a Throwable produces a WrongType error, which the outer
                // catch rethrows unchecked.
                throwable = (Throwable) ex;
            } catch (ClassCastException e) {
                throw new WrongType(e,
                        "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
                        ex);
            }
            ReplApplication.reportError(throwable);
            // The message is fetched through Kawa's named-part lookup of getMessage rather than a
            // direct method call.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            // A null message is passed as null rather than the text "null".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Routes one runtime event to its handler. It returns true only when the named component is
     * still bound to the same object and its handler ran without throwing. A name that is not
     * bound at all is unregistered, so the dispatcher stops sending its events here.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = false;
        // The incoming string is turned into the same kind of symbol used as a key in
        // formEnvironment.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // The check is identity, so a component object that was replaced under the same name
            // no longer gets events. In that case the method returns false without unregistering.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // If no handler is bound, lookupHandler yields Boolean.FALSE, and applying that
                // fails inside the try below.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments become a list and are applied as the handler's
                    // parameters; for CollidedWith that is the other sprite.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    // A failing handler is logged, its stack trace printed and the error shown
                    // through processException. handled stays false.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // A name with no binding at all is dropped from delegation, so later events for it are
            // no longer routed to this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the combined event name from component and event and looks it up as a symbol. The
     * result must match the symbol the handler was bound under in run(ctx), such as
     * ButtonYenidenOyna$Click; otherwise the one-argument lookup returns Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen in a fixed order. run() queues everything, then the form is bound as
     * Screen1. Events are registered and global values are computed from their thunks.
     * After-creation promises are forced, components are constructed, their property thunks run,
     * and finally each is initialized.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() so the Kawa calls inside it behave
            // as Scheme.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from run() is reported but does not stop $define, which goes on
                // with whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // Binding the form under Screen1 lets each top-level component find this form when the
            // component loop looks up its container.
            addToFormEnvironment(SCREEN1_NAME, this);
            Pair eventPair;
            // The events list is walked without reversing, so registrations happen newest first.
            // Each entry is a pair whose car is the component and whose cdr is the event.
            for (Object rest = eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Added after run() has queued everything else, so after the reversal below the
                // null value is bound last.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                // Reversal restores the order of the run(ctx) calls, so the globals are bound in
                // declaration order.
                LList varValPairs = lists.reverse(globalVarsToCreate);
                Pair varPair;
                for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called now and its result, such as a procedure or the number
                    // 200, becomes the stored value.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // Promises are forced after all globals exist, so code they run can look up any
                // global.
                for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // misc.force runs the Promise's thunk and caches the result.
                    misc.force(thunkPair.getCar());
                }
                // The reversed component list is reused by the three loops below: construction,
                // property thunks and Initialize.
                LList componentDescriptors = lists.reverse(componentsToCreate);
                Pair createPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be in formEnvironment. That holds for Screen1
                    // bound above and for CanvasOyunAlani, which is created before its sprites.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by componentType with the container
                    // as its constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The new object is stored in the field named by the component's symbol, such
                    // as Kurbaga.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component by name lets later children use it as a container and
                    // lets dispatchEvent compare it by identity.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                // Property thunks run only after every component exists, in creation order, so a
                // thunk can refer to any component.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component without a property thunk, as for
                    // OrientationSensor1, which is skipped here.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Initialize is called last, after every component has its properties set.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Each component is read back from its field by name before callInitialize is
                    // run on it.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                // Only a YailRuntimeError from the loops is shown to the user. Any other Throwable
                // escapes to the outer catch and is rethrown unchecked.
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one new interned symbol. For example, the symbols
     * Clock1 and Timer give Clock1Timer. An argument that is not a Symbol throws WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList name = LList.Empty;
        Object curr = LList.makeList(argsArray, 0);
        Pair pair;
        while (curr != LList.Empty) {
            try {
                pair = (Pair) curr;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, curr);
            }
            curr = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Prepending builds the list of names in reverse, which reverseInPlace below puts back
            // in argument order.
            name = Pair.make(misc.symbol$To$String(symbol), name);
        }
        // string-append is applied to the whole list, so any number of parts joins in one call.
        Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(name));
        CharSequence string;
        try {
            string = (CharSequence) result;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, result);
        }
        // Interning the joined string gives a symbol usable as an environment key.
        return misc.string$To$Symbol(string);
    }

    /**
     * Value thunk for *the-null-value*, whose call in $define binds that global to null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Uses Boolean.FALSE as the default, so callers such as lookupHandler get FALSE for unbound
     * names.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Entry point used by $define. It swaps the call context's consumer for VoidConsumer, runs the
     * registration, then hands the saved consumer and any caught error to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer result = ctx.consumer;
        // With VoidConsumer in place, the values run(ctx) writes go nowhere on this path.
        ctx.consumer = VoidConsumer.instance;

        Throwable error;
        try {
            run(ctx);
            error = null;
        } catch (Throwable thrown) {
            // Any failure is only caught here, so that the cleanup call below runs in both cases.
            error = thrown;
        }

        // runCleanup receives the original consumer and the caught error, if any, as Kawa's module
        // cleanup expects.
        ModuleBody.runCleanup(ctx, error, result);
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T is erased. The
     * RuntimeException return type lets callers write throw rethrow(x), so the compiler sees that
     * control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
