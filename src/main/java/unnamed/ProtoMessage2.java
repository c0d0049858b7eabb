/*
 * Carries a kind, a flag, a label and a description, and serves generic requests through m, picked
 * by an integer code, backed by one shared default instance.
 */
package unnamed;

public final class ProtoMessage2 extends a66 implements MessageMarker {
   private int bitField0;
   private int kind;
   private boolean enabled;
   private String label = "";
   private String description = "";
   /**
    * Starts at 2, a value m never writes; m only stores 0 or 1, and code 1 returns whatever is
    * held.
    */
   private byte memoizedIsInitialized = (byte)2;
   private static final ProtoMessage2 DEFAULT_INSTANCE;

   public final String getDescription() {
      return this.description;
   }

   public final String getLabel() {
      return this.label;
   }

   @Override
   public final Object m(int methodToInvoke, a66 arg) {
      // Subtracting one maps code 1 to reading the state, 2 to recording it, 3 to field metadata,
      // 4 to a new instance, 5 to a DefaultInstanceMethod, 6 to the shared default; any other
      // code, 0 included, acts like 2.
      switch (methodToInvoke - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            if (arg == null) {
               this.memoizedIsInitialized = (byte)0;
               return null;
            }

            this.memoizedIsInitialized = (byte)1;
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", "", ProtoFieldInfo.VERIFIER, "", ""};
            ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
            return new h96(defaultInstance, "", objects);
         case 3:
            return new ProtoMessage2();
         case 4:
            return new DefaultInstanceMethod(DEFAULT_INSTANCE, (byte)8);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }

   // Maps the stored kind to its 1-based number; unknown kinds map to 1.
   public final int getKindNumber() {
      // For example kind 3 gives 4, while kind 9 gives 1, the same as kind 0.
      switch (this.kind) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         default:
            return 1;
      }
   }

   public static ProtoMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // DEFAULT_INSTANCE must be assigned before a66.h receives it and before m's codes 3, 5 and 6
      // read it.
      ProtoMessage2 instance = new ProtoMessage2();
      DEFAULT_INSTANCE = instance;
      a66.h(ProtoMessage2.class, DEFAULT_INSTANCE);
   }
}
