/*
 * Drives an actor through phases during onPrepare. It resets counter at one phase and passes frame
 * and count to the inherited four-argument onPrepare. At a later phase it may send the actor back
 * to an earlier phase until counter reaches frame, and may add a sparkle effect above the target.
 * frame comes from stateTable at the index stored by onTick, but only when getPriority runs.
 */
package unnamed;

public final class Shooter extends TileRules {
    
    public byte frame=		(byte)constants[0];
    
    public int counter,
    count=			constants[1];
    public int index;
    private static int[] constants;

    static {
        initConstants13();
    }
    
    public Shooter(int value) {
    }
    
    public final void onTick(int value){
    	index=		value;
    }
    
    /**
     * frame, the loop limit used in onPrepare, only changes here, so onTick alone does not affect
     * it.
     */
    public final int getPriority(){
    	frame=		(byte)stateTable[index];
    	return stateTable[index];
    }
    
    @Override
    public final void onPrepare(Player actor) {
        super.onPrepare(actor);
	    // Layer 0 returns after the base call, leaving the phase unchanged.
	    if(isZero14(actor.layer)){return;}
        if(equalInts(actor.phase, constants[2])){
            counter=				constants[1];
        }
        
		onPrepare(actor, constants[0]!=0, frame, count);
		
        if(equalInts(actor.phase, constants[3])){
        // jump back to an earlier phase until the counter reaches frame
        if(nonNull(actor.targetActor) && 
        		isZero14(count)){
            counter+=		constants[0];
            if(lessThan(counter, frame)){
                // The phase increment at the end adds one, so the actor resumes one past
                // constants[4].
                actor.phase=	(short)constants[4];
            }
        }
        if(equalInts(count, constants[0])){
            // The effect sits constants[5] above the target's y and goes to the back effect list.
            SparkleEffect e =			new SparkleEffect(actor.targetActor.x, actor.targetActor.y - constants[5], actor.targetActor);
            EffectList.backEffects.addElement(e);
        }
        }
        actor.phase+=	constants[0];
    }

	private static boolean nonNull(Object a) {
		return !(null ==a);
	}

	private static boolean equalInts(int a, int b) {
		return a ==b;
	}

	private static boolean isZero14(int a) {
		return a ==0;
	}

	private static void initConstants13() {
		constants=new int[6];
		constants[0]=1;
		constants[1]=(0x67 ^ 0x30 ^ (0xb8 ^ 0x85) << " ".length())
				& ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0x36) ^ -" ".length());
		constants[2]=(0x30 ^ 0x35) << (" ".length() << " ".length());
		constants[3]=0x46 ^ 0x4b;
		constants[4]=(6 ^ 0x17 ^ (0xb4 ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
		constants[5]=(9^16)<<3;
	}

	private static boolean lessThan(int a, int b) {
		return a <b;
	}
}
