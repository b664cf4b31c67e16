/*
 * Moves a game object toward a target point and re-enables some actor classes after a timeout.
 * setTarget and setRoute set the target and put state3 into moving state 2 or 1; setRoute also
 * places the object at a start point and restarts lastTick. Each update first checks the timeout
 * for the object's actorClass. Then, while moving, it eases x and y toward the target, runs speed3
 * through a rise and fall driven by acceleration, and snaps onto the target once both close and
 * slow.
 */
package unnamed;

public abstract class Mover extends GameObject {

    public boolean	visible2=		constants6[1] !=0;//false;

    public int state3;
    public short targetX, targetY;

    /**
     * delay picks which of two timeouts update uses for actorClass constants6[4], and resetting
     * lastTick starts that timeout over.
     */
    public final void setSpeed(short newTarget) {
        delay=		newTarget;
        lastTick=		System.currentTimeMillis();
    }

    public final void moveTo(short startX, short startY) {
        x=		startX;
        // The % result takes the sign of nextInt's value, so the random jitter can push y either
        // way from startY minus constants6[4].
        y=		(short)(startY-constants6[4]+Game.random.nextInt()%constants6[5]);
    }
    
    public final boolean isReady() {
        return constants6[3] !=0;
    }

    /**
     * Uses state 2, the only state whose arrival sets enabled; position is left as is, so easing
     * starts from wherever the object stands.
     */
    public final void setTarget(short targetActorX, short targetActorY) {
        targetX=		targetActorX;
        targetY=		targetActorY;
        state3=		constants6[2];
        speed3=		(short)constants6[1];
        acceleration=	startSpeed;
    }

    /**
     * Arguments are used in order start x, start y, target x, target y, whatever their names;
     * state 1 stops without enabling, and lastTick restarts the timed enabling.
     */
    public final void setRoute(short boxX, short targetY, short boxX2, short targetX2) {
        x=			boxX;
        y=			targetY;
        
        targetX=			boxX2;
        this.targetY=		targetX2;
        
        state3=			constants6[3];
        speed3=			(short)constants6[1];
        acceleration=		startSpeed;
        lastTick=		System.currentTimeMillis();
    }
    public static short startSpeed;
    
    public short speed3;
    public short acceleration;

    public long lastTick;

    public short delay;
    private static int[] constants6;

    static {
        initConstants6();
        startSpeed=		(short)constants6[0];
    }
    
    public boolean isMoving() {
        return constants6[3] !=0;
    }
    
    private static int compareLong(long a2, long b) {
        return a2< b?-1:(a2==b?0:1);
    }

	private static boolean notEqual(int a, int b) {
		return a !=b;
	}

	private static boolean greaterOrEqual(int a, int b) {
		return a >=b;
	}

	private static boolean equalInts(int a, int b) {
		return a ==b;
	}

	private static void initConstants6() {
		constants6=new int[10];
		constants6[0]=3 << " ".length();
		constants6[1]=(126 + 49 - 125 + 157 ^ (0x59 ^ 0x7a) << (" ".length() << " ".length()))
				& (5 + 197 - 72 + 115 ^ (9 ^ 0x52) << " ".length() ^ -" ".length());
		constants6[2]=1 << " ".length();
		constants6[3]=1;
		constants6[4]=1 << "  ".length();
		constants6[5]=1 << "   ".length();
		constants6[6]=3;
		constants6[7]=(0x19 ^ 0x22 ^ (0x2f ^ 0x30) << " ".length()) << " ".length();
		constants6[8]=(105 + 85 - 180 + 125 << "   ".length()) + (407 + 902 - 922 + 1056) - (285 + 1404 - 587 + 721)
				+ (40 + 318 - -634 + 183) << (0x35 ^ 0x54 ^ (0x7a ^ 0x63) << (" ".length() << " ".length()));
		constants6[9]=(194 + 232 - 331 + 156 << (" ".length() << " ".length()))
				+ (445 + 183 - -38 + 29 << " ".length()) - (427 + 374 - -109 + 169 << " ".length())
				+ (437 + 1312 - 1441 + 1331) << "   ".length();
	}

	private static boolean lessOrEqual(int a, int b) {
		return a <=b;
	}

	private static boolean isPositive5(int a) {
		return a >0;
	}

   @Override
   public final void update() {
        long t=	System.currentTimeMillis();
        // timed classes enable themselves once their timeout has elapsed
        if(actorClass== constants6[6] || actorClass== constants6[0]){
			// compareLong gives 1 only when more than 25000 ms have passed, so exactly 25000 ms
			// does not enable yet.
			if(isPositive5(compareLong(t-(lastTick), 25000L))){
               enabled=		constants6[3]!=0;
               
           }
       }else if(actorClass== constants6[4]){
            // A delay at or above constants6[7] selects timeout constants6[8], a smaller delay
            // selects constants6[9].
            final int min2=		constants6[1], lower=
                        (greaterOrEqual(delay, constants6[7])?constants6[8]:constants6[9]);
            
            if(isPositive5(compareLong(t-(lastTick), lower))){
                enabled=		constants6[3]!=0;
            }
        }
        
        // states 1 and 2 move towards the target
        if(!notEqual(state3,					constants6[3]) || equalInts(state3,			constants6[2])){

            // 1. A module which interpolates between two points over time
            final int difX=		targetX-x;
            // Shifting by constants6[2] (2) moves a quarter of the gap per tick, rounding toward
            // negative infinity: from x 0 to 100 it goes 25, then 43; a positive gap under 4 moves
            // nothing, so the snap below has to finish it.
            x+=	(short)(difX>>	constants6[2]);

            final int difY=		targetY-y;
            y+=	(short)(difY>>	constants6[2]);
            
            // 2. a generic "speed" section, that returns that speed to 0
            if(greaterOrEqual(acceleration, -startSpeed)){
                speed3+=		acceleration;
                acceleration-=	constants6[3];
            }

            // 3. some "reset" code which stops moving once close enough and slow enough
            if((!greaterOrEqual(Trig.abs(x-targetX), constants6[4])
                    && lessThan(Trig.abs(y-targetY), constants6[4]))
                    && lessOrEqual(speed3, constants6[3])){

                // snap onto the target
				x=				targetX;
				y=				targetY;
                speed3=				(short)constants6[1];
                acceleration=		(short)constants6[1];
                
                // Only state 2, set by setTarget, enables the object on arrival; routes from
                // setRoute just stop.
                if(equalInts(state3,		constants6[2])){
                    enabled=		constants6[3]!=0;
                }
                
                state3=				constants6[1];
            }
        }
    }

	private static boolean lessThan(int a, int b) {
		return a <b;
	}
}
