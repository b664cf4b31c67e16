/*
 * Fires Projectile7 effects from the actor's position at one phase. It fires one per entity in the
 * list given by onListUpdate, or one at the actor's targetActor when that list is empty. Every
 * call on a non-zero layer also calls updateShape and moves the phase on by one.
 */
package unnamed;

import java.util.Vector;

public final class Spawner extends TileRules {
	
	static {
		initConstants12();
	}
	private static int[] constants;
	public Vector entities=
			new Vector();

    private static void initConstants12() {
	    constants=new int[3];
	    constants[0]=((0x8c ^ 0xb5) << " ".length() ^ (0x17 ^ 0x60)) << " ".length()
	            & (((0xd4 ^ 0xc3) << " ".length() ^ (0x48 ^ 0x63)) << " ".length() ^ -" ".length());
	    constants[1]=156^145;
	    constants[2]=1;
    }
	
	/**
	 * Keeps the caller's Vector itself, so later changes to it show up at the next firing.
	 */
	public final void onListUpdate(Vector value){
		entities=		value;
	}
	
	public Spawner(int value) {
	}
    
	@Override
    public final void onPrepare(Player actor) {
		super.onPrepare(actor);
	
		if(isZero13(actor.layer)){return;}
        
        updateShape(actor, constants[0]);

        if(equalInts(actor.phase, constants[1])){
			// one projectile per listed entity, otherwise a single one at the current target
			if(isPositive(entities.size())){
				for(int i=
					constants[0];!atLeast(i,entities.size());i++){
				    GameObject entity=
						    (GameObject)entities.elementAt(i);
					// Each element is cast to Actor2, so any other entry throws
					// ClassCastException.
					EffectList.frontEffects.addElement(new Projectile7((Actor2)entity,actor.x,actor.y,constants[0]!=0));
				}
			}else{
				EffectList.frontEffects.addElement(
						new Projectile7(actor.targetActor,actor.x,actor.y,constants[0]!=0));
			}
        }
        
        // Runs on every non-zero layer, not just the firing phase, so each call advances the actor
        // one phase.
        actor.phase+=	constants[2];
    }

	private static boolean atLeast(int a, int b) {
		return a >=b;
	}

	private static boolean equalInts(int a, int b) {
		return a ==b;
	}

	private static boolean isZero13(int a) {
		return a ==0;
	}

	private static boolean isPositive(int a) {
		return a >0;
	}
}
