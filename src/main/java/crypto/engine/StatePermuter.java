/*
 * Holds one object in a final field and reaches it through four callback-style methods, each of
 * which casts that object to the type it needs. Method a treats the object as a wr and rewrites
 * that object's integral fields in place through a long, fixed, straight-line sequence of AND, OR,
 * XOR and NOT steps. Each call reads those fields as the previous call left them. Method b passes
 * an af built from this instance and its argument to rb.a.execute, c returns the result of g on
 * the held object, and run calls that object's own a method. Which methods work depends only on
 * the runtime type given to the constructor; the others fail with ClassCastException.
 */
package crypto.engine;

import app.ads.internal.af;
import app.ads.internal.i2_2;
import app.ads.internal.rb;
import app.ads.internal.s90;
import app.ads.internal.wr;
import app.ads.internal.xr;
import app.ads.internal.yb;
import app.ads.internal.zb;

/**
 * Implements several single-method callbacks at once; the meaning of {@link #state}
 * depends on which of them is invoked.
 */
public final class StatePermuter implements d2.b_2.a_2, yb, xr, zb {

    /**
     * Set once by a constructor and never reassigned. Method a reads it as wr, c reads it as
     * c2.c_2 and run reads it as i2_2, while b never reads it directly and hands the whole
     * instance to af. The object stored must therefore be of the type that the method the caller
     * intends to use casts to.
     */
    public final Object state;

    /**
     * Accepts any object without checking, including null. Casting null succeeds, so a null state
     * surfaces later as a NullPointerException in a, c or run rather than as a ClassCastException.
     */
    public StatePermuter(Object state) {
        this.state = state;
    }

    // The second parameter is never read; it only gives this constructor its own signature.
    public StatePermuter(wr target, b.g_2 callback) {
        // An instance built here is meant for a. Its c and run succeed only if this same wr object
        // is also of the type those methods cast to.
        this.state = target;
    }

    /**
     * Mixes the bit-sliced state words held by the target in place.
     * The byte arrays are not read.
     */
    @Override
    public void a(byte[] key, byte[] input) {
        // The cast throws ClassCastException unless this instance was built with a wr.
        wr target = (wr)state;
        // Every step uses only &, |, ^ and ~, with no shifts or arithmetic, so bit n of each
        // result depends only on bit n of the words read and nothing can overflow. A single bit
        // column can therefore be traced on its own. Here, at a column where e2=1, q1=1 and z=0,
        // e2 becomes 1^1^0 = 0 and S1 is left unchanged.
        target.e2 ^= target.q1;
        target.e2 ^= target.z;
        target.S1 ^= target.e2;
        // r1 becomes (r1 & z) ^ U1 using the U1 that the call started with. This must stay above
        // the next line, which replaces U1 with b ^ d0.
        target.r1 &= target.z;
        target.r1 ^= target.U1;
        // From here U1 and e2 hold values derived from b, d0 and N rather than their entry values.
        // With b=1, d0=0 and N=1 at a column, U1 is 1 and e2 = U1 ^ N is 0.
        target.U1 = target.b ^ target.d0;
        target.e2 = target.U1 ^ target.N;
        // Together with the next line this computes (N | U1) ^ U1, which equals N & ~U1. For N=1,
        // U1=0 the column gives 1; for N=1, U1=1 it gives 1 ^ 1 = 0. That result is what v0
        // absorbs.
        target.q1 = target.N | target.U1;
        target.q1 ^= target.U1;
        target.v0 ^= target.q1;
        // q1 is rebuilt as scratch. Its previous value has already been folded into v0, so
        // overwriting it loses nothing that later steps read.
        target.q1 = target.N | target.U1;
        target.q1 &= ~target.l0;
        target.q1 ^= target.Z1;
        target.P1 ^= target.q1;
        // The chain ends by reading v0 as updated a few steps earlier. It must therefore finish
        // before the block below replaces v0 with a value built from b, r, z and R1.
        target.q1 = target.b & ~target.N;
        target.q1 ^= target.d0;
        target.q1 |= target.l0;
        target.q1 ^= target.I1;
        target.q1 |= target.V;
        target.q1 ^= target.v0;
        // v0 ends as r1 ^ (l0 & ~(((b ^ r) & z) ^ R1)), using the r1 rebuilt near the top. It is
        // then folded into V0, and V0 into A.
        target.v0 = target.b ^ target.r;
        target.v0 &= target.z;
        target.v0 ^= target.R1;
        target.v0 = target.l0 & ~target.v0;
        target.v0 ^= target.r1;
        target.V0 ^= target.v0;
        target.A ^= target.V0;
        // With A final for this stretch, V0 and v0 are reused to keep A & ~Q and A | Q. Neither is
        // written again until the block built on e reads them back, so a new write to either in
        // between would change that block.
        target.V0 = target.A & ~target.Q;
        target.v0 = target.Q | target.A;
        // R1 = d0 & b here. I1 starts as (R1 & l0) ^ L1 masked by ~V, and is extended with U1, F
        // and q1 before i0 absorbs it.
        target.R1 = target.d0 & target.b;
        target.I1 = target.R1 & target.l0;
        target.I1 ^= target.L1;
        target.I1 &= ~target.V;
        target.F1 ^= target.R1;
        target.s0 ^= target.F1;
        target.s0 |= target.V;
        target.F1 = target.R1 & ~target.N;
        target.F1 ^= target.U1;
        target.F1 |= target.l0;
        target.F1 ^= target.e2;
        // H0 gathers F1, F and u0 and is then folded into g0. g0 must be final before the next two
        // lines store Q & ~g0 into H0 and A & ~g0 into u0; those two values are read much further
        // down.
        target.H0 ^= target.F1;
        target.H0 |= target.F;
        target.H0 ^= target.u0;
        target.g0 ^= target.H0;
        target.H0 = target.Q & ~target.g0;
        target.u0 = target.A & ~target.g0;
        // F1 reads the entry value of N0 before the second line below replaces it, so the two
        // cannot be swapped.
        target.F1 = target.N | target.R1;
        target.F1 ^= target.N0;
        // N0 = (R1 & ~N) ^ R1, which equals R1 & N. At R1=1, N=0 the column gives 1^1 = 0; at
        // R1=1, N=1 it gives 0^1 = 1.
        target.N0 = target.R1 & ~target.N;
        target.N0 ^= target.R1;
        target.U1 = target.N0 & ~target.l0;
        target.U1 ^= target.L0;
        target.I1 ^= target.U1;
        target.I1 |= target.F;
        target.I1 ^= target.q1;
        // i0 takes the accumulated I1. Every step up to the b2 chain combines this new i0 with g,
        // o and M, so i0 has to be updated before them.
        target.i0 ^= target.I1;
        target.I1 = target.g & target.i0;
        target.q1 = target.g & ~target.i0;
        target.q1 &= target.o;
        target.q1 ^= target.i0;
        target.h1 ^= target.i0;
        // L0 and U1 both start as g & (i0 & ~M), and U1 is then XORed with i0. With i0=1, M=0 and
        // g=1, L0 ends as 1 and U1 as 1^1 = 0, so f2 is unchanged at that column.
        target.U1 = target.i0 & ~target.M;
        target.L0 = target.g & target.U1;
        target.U1 = target.g & target.U1;
        target.U1 ^= target.i0;
        target.f2 ^= target.U1;
        target.U1 &= ~target.o;
        target.U1 ^= target.i0;
        target.L1 = target.M & ~target.i0;
        target.Z1 = target.g & target.L1;
        target.Z1 ^= target.L1;
        target.Z1 &= ~target.o;
        target.L1 = target.g & target.L1;
        target.L1 = target.o & ~target.L1;
        // L1 reads h1 here, just before the next line overwrites h1 with M | i0. Swapping these
        // two lines would feed the wrong h1 into L1.
        target.L1 ^= target.h1;
        target.h1 = target.M | target.i0;
        target.c1 = target.g & ~target.h1;
        target.I1 ^= target.h1;
        target.I1 = target.o & ~target.I1;
        target.C1 = target.h1 & ~target.i0;
        target.C1 = target.g & ~target.C1;
        target.C1 ^= target.h1;
        // h1 is reused once more, now as M & i0. T0, e1, g1, O0 and G1 below all build on it.
        target.h1 = target.M & target.i0;
        target.T0 = target.h1 ^ target.g;
        target.T0 = target.o | target.T0;
        target.e1 = target.i0 & ~target.h1;
        target.g1 = target.g & ~target.e1;
        target.o0 = target.g1 & target.o;
        target.g1 = target.o | target.g1;
        target.g1 = target.d2 ^ target.g1;
        target.e1 = target.g & ~target.e1;
        target.e1 = target.h1 ^ target.e1;
        target.T0 = target.e1 ^ target.T0;
        // O0 combines its entry value with h1 = M & i0, masks the result by o and mixes in d2.
        // This all happens before d2 itself is replaced by M ^ i0 on the line after.
        target.O0 = target.h1 ^ target.O0;
        target.O0 = target.o & target.O0;
        target.O0 = target.d2 ^ target.O0;
        target.d2 = target.M ^ target.i0;
        target.G1 = target.g & ~target.d2;
        target.G1 = target.h1 ^ target.G1;
        target.I1 = target.G1 ^ target.I1;
        target.d2 = target.d2 ^ target.g;
        target.o0 = target.d2 ^ target.o0;
        // b2 gathers N0, V, f1, F and P1 before k absorbs it. k flips exactly at the columns where
        // that b2 is 1.
        target.b2 = target.N0 ^ target.b2;
        target.b2 |= target.V;
        target.b2 = target.f1 ^ target.b2;
        target.b2 &= ~target.F;
        target.b2 = target.P1 ^ target.b2;
        target.k = target.b2 ^ target.k;
        // R1 = Y1 ^ (N | (d0 & ~R1)), using the entry Y1. Y1 is then replaced from R1 and l0, and
        // m0 absorbs it.
        target.R1 = target.d0 & ~target.R1;
        target.R1 = target.N | target.R1;
        target.R1 = target.Y1 ^ target.R1;
        target.Y1 = target.l0 & ~target.R1;
        target.Y1 = target.e2 ^ target.Y1;
        target.m0 = target.Y1 ^ target.m0;
        target.R1 &= ~target.l0;
        target.R1 = target.F1 ^ target.R1;
        target.s0 = target.R1 ^ target.s0;
        target.s0 &= ~target.F;
        target.s0 = target.m0 ^ target.s0;
        // i is updated, and from the next line on it is read together with G. s0 and P1 start as i
        // & ~G, while m0, Y1 and b2 start as i & G. Each of these is later changed or read on its
        // own.
        target.i = target.s0 ^ target.i;
        target.s0 = target.i & ~target.G;
        target.m0 = target.i & target.G;
        // R1 and F1 start out equal here, but each receives a different value before being read
        // again.
        target.R1 = target.m0 & ~target.y;
        target.F1 = target.m0 & ~target.y;
        target.Y1 = target.i & target.G;
        target.e2 = target.i & ~target.G;
        // e2 = G ^ (i & ~G) is the same as i | G. For i=1, G=0 the column gives 0^1 = 1; for i=0,
        // G=1 it gives 1^0 = 1; and for i=G=0 it gives 0.
        target.e2 = target.G ^ target.e2;
        target.b2 = target.i & target.G;
        target.P1 = target.i & ~target.G;
        // j still has its entry value here; it is replaced only much further down. f1 = j & ~b
        // also feeds p0 before f1 is reused.
        target.f1 = target.j & ~target.b;
        target.w1 = target.f1 ^ target.w1;
        target.w1 &= ~target.l0;
        target.w1 = target.r1 ^ target.w1;
        target.V1 = target.w1 ^ target.V1;
        // E is updated and then ORed into L0, C1 and Z1 and paired with a and c0 in the block
        // below. E must be final before that block runs.
        target.E = target.V1 ^ target.E;
        target.L0 = target.E | target.L0;
        target.L0 = target.q1 ^ target.L0;
        target.C1 = target.E | target.C1;
        target.C1 = target.e1 ^ target.C1;
        target.Z1 = target.E | target.Z1;
        target.Z1 = target.T0 ^ target.Z1;
        target.N1 = target.E ^ target.N1;
        // T0 = a | E, and e1 = T0 & ~E reduces to a & ~E. At a=1, E=0 the column gives 1; at a=1,
        // E=1 it gives 0.
        target.T0 = target.a | target.E;
        target.e1 = target.T0 & ~target.E;
        target.q1 = target.c0 & ~target.e1;
        target.q1 = target.a ^ target.q1;
        target.V1 = target.c0 & ~target.T0;
        target.V1 = target.T0 ^ target.V1;
        target.w1 = target.c0 & ~target.T0;
        target.r1 = target.a & target.E;
        target.N0 = target.c0 & target.r1;
        target.N0 = target.a ^ target.N0;
        target.d2 = target.c0 & target.r1;
        target.G1 = target.c0 & target.r1;
        target.G1 = target.E ^ target.G1;
        // D0 = a & ~E is read by each line up to and including its own replacement by c0 & D0.
        // Moving that replacement up would change the lines it passes.
        target.D0 = target.a & ~target.E;
        target.w1 = target.D0 ^ target.w1;
        target.p1 = target.c0 & target.D0;
        target.z0 = target.D0 ^ target.c0;
        target.J0 = target.c0 & target.D0;
        target.J0 = target.E ^ target.J0;
        target.S0 = target.c0 & target.D0;
        target.h2 = target.c0 & target.D0;
        target.h2 = target.r1 ^ target.h2;
        target.D0 = target.c0 & target.D0;
        // h1 reads c1 while c1 still holds g & ~(M | i0). The lines that follow then overwrite c1
        // with (c0 & E) ^ r1.
        target.h1 = target.h1 & ~target.E;
        target.h1 = target.c1 ^ target.h1;
        target.c1 = target.c0 & target.E;
        target.c1 = target.r1 ^ target.c1;
        target.i2 = target.E & ~target.a;
        target.p1 = target.i2 ^ target.p1;
        target.i2 = target.c0 & target.i2;
        target.I1 = target.E | target.I1;
        target.I1 = target.L1 ^ target.I1;
        target.L1 = target.c0 & target.E;
        target.L1 = target.a ^ target.L1;
        target.f2 = target.f2 & ~target.E;
        target.f2 = target.O0 ^ target.f2;
        target.g1 = target.g1 & ~target.E;
        target.g1 = target.o0 ^ target.g1;
        // o0 = a ^ E. O0 keeps c0 & ~o0 before o0 itself is narrowed to a ^ (c0 & ~o0).
        target.o0 = target.a ^ target.E;
        target.O0 = target.c0 & ~target.o0;
        target.i2 = target.o0 ^ target.i2;
        target.S0 = target.o0 ^ target.S0;
        target.o0 = target.c0 & ~target.o0;
        target.o0 = target.a ^ target.o0;
        target.U1 = target.U1 & ~target.E;
        target.U1 = target.F0 ^ target.U1;
        // p0 absorbs f1 = j & ~b from above, and then s1 and R0 absorb p0. f1 is reused only after
        // this.
        target.p0 = target.f1 ^ target.p0;
        target.s1 = target.p0 ^ target.s1;
        target.R0 = target.s1 ^ target.R0;
        target.R0 = target.H & ~target.R0;
        target.R0 = target.n ^ target.R0;
        // O is updated. R0 and n both start as y & ~O, and s1 and p0 both start as O | y.
        target.O = target.R0 ^ target.O;
        target.R0 = target.y & ~target.O;
        target.n = target.y & ~target.O;
        target.s1 = target.O | target.y;
        target.p0 = target.O | target.y;
        // f1 = (r | b) ^ b reduces to r & ~b. At r=1, b=1 the column gives 1^1 = 0; at r=1, b=0 it
        // gives 1.
        target.f1 = target.r | target.b;
        target.f1 = target.b ^ target.f1;
        target.f1 &= target.z;
        target.f1 = target.a2 ^ target.f1;
        target.M0 = target.f1 ^ target.M0;
        target.M0 = target.H & ~target.M0;
        target.M0 = target.S1 ^ target.M0;
        target.m = target.M0 ^ target.m;
        // c is read at its entry value here; it is replaced only much further down.
        target.a1 &= ~target.c;
        target.a1 = target.J1 ^ target.a1;
        target.C0 = target.a1 ^ target.C0;
        target.C0 = target.e0 | target.C0;
        target.C0 = target.u1 ^ target.C0;
        // L is updated. Many of the lines below have the shape word = partner ^ (L & word) or
        // partner ^ (L & ~word). At a column where L is 0 the word simply becomes its partner. For
        // example, q0 becomes s there.
        target.L = target.C0 ^ target.L;
        target.q0 = target.L & target.q0;
        target.q0 = target.s ^ target.q0;
        target.q0 |= target.j0;
        // s was read into q0 just above, so reusing it from here on is safe for that step.
        target.s = target.L & target.x0;
        target.s = target.n0 ^ target.s;
        target.s = target.A1 | target.s;
        target.K1 = target.L & target.K1;
        target.K1 = target.Q0 ^ target.K1;
        target.A0 = target.L & ~target.A0;
        target.A0 = target.y1 ^ target.A0;
        target.w0 = target.L & target.w0;
        target.w0 = target.y0 ^ target.w0;
        target.w0 |= target.j0;
        target.y0 = target.L & ~target.o1;
        target.y0 = target.B0 ^ target.y0;
        target.s = target.y0 ^ target.s;
        target.x0 = target.L & target.x0;
        target.x0 = target.O1 ^ target.x0;
        target.x0 |= target.A1;
        target.v1 = target.L & target.v1;
        target.v1 = target.t0 ^ target.v1;
        target.v1 &= ~target.j0;
        target.G0 = target.L & ~target.G0;
        target.G0 = target.r0 ^ target.G0;
        target.q0 = target.G0 ^ target.q0;
        // q is updated and then combined with G, i and y. This yields q0 = G & q first and later
        // q0 = q | G.
        target.q = target.q0 ^ target.q;
        target.q0 = target.G & target.q;
        target.b2 = target.q0 ^ target.b2;
        target.b2 = target.y | target.b2;
        target.G0 = target.G & ~target.q0;
        target.G0 = target.i & ~target.G0;
        target.G0 = target.q0 ^ target.G0;
        target.r0 = target.i & target.q0;
        target.t0 = target.i & target.q;
        target.O1 = target.t0 & ~target.y;
        target.O1 = target.e2 ^ target.O1;
        target.t0 = target.y | target.t0;
        target.y0 = target.G & ~target.q;
        target.y0 = target.y0 ^ target.i;
        target.F1 = target.y0 ^ target.F1;
        target.F1 &= ~target.a;
        target.B0 = target.q & ~target.G;
        target.y1 = target.i & target.B0;
        target.y1 = target.q0 ^ target.y1;
        target.y1 = target.y | target.y1;
        target.y1 = target.G0 ^ target.y1;
        target.Y1 = target.B0 ^ target.Y1;
        target.G0 = target.Y1 & ~target.y;
        target.G0 = target.s0 ^ target.G0;
        target.G0 &= ~target.a;
        target.G0 = target.O1 ^ target.G0;
        target.Y1 = target.y & ~target.Y1;
        target.Y1 = target.s0 ^ target.Y1;
        target.Y1 = target.a | target.Y1;
        target.O1 = target.B0 & ~target.a;
        target.B0 = target.B0 | target.y;
        // Q0 is first (q | G) ^ i and then (q | G) & ~G, which is q & ~G. At q=1, G=1 the second
        // gives 0.
        target.q0 = target.q | target.G;
        target.Q0 = target.q0 ^ target.i;
        target.b2 = target.Q0 ^ target.b2;
        target.Q0 = target.q0 & ~target.G;
        target.P1 = target.Q0 ^ target.P1;
        target.n0 = target.P1 | target.y;
        target.n0 = target.m0 ^ target.n0;
        target.n0 &= ~target.a;
        target.P1 = target.P1 | target.y;
        target.P1 = target.y0 ^ target.P1;
        target.Y1 = target.P1 ^ target.Y1;
        target.P1 = target.i & ~target.q0;
        target.P1 = target.q0 ^ target.P1;
        target.P1 = target.y & ~target.P1;
        target.P1 = target.e2 ^ target.P1;
        target.O1 = target.P1 ^ target.O1;
        // P1 = q ^ G feeds e2, t0, R1 and r0 in the lines below.
        target.P1 = target.q ^ target.G;
        target.e2 = target.i & target.P1;
        target.e2 = target.Q0 ^ target.e2;
        target.B0 = target.e2 ^ target.B0;
        target.B0 &= ~target.a;
        target.B0 = target.y1 ^ target.B0;
        target.t0 = target.P1 ^ target.t0;
        target.F1 = target.t0 ^ target.F1;
        target.R1 = target.P1 ^ target.R1;
        target.R1 = target.a | target.R1;
        target.R1 = target.b2 ^ target.R1;
        target.r0 = target.P1 ^ target.r0;
        target.r0 = target.y & target.r0;
        target.r0 = target.s0 ^ target.r0;
        target.n0 = target.r0 ^ target.n0;
        target.l1 = target.L & target.l1;
        target.l1 = target.B1 ^ target.l1;
        target.x0 = target.l1 ^ target.x0;
        target.o1 = target.L & ~target.o1;
        target.o1 = target.D1 ^ target.o1;
        target.o1 |= target.A1;
        target.d1 = target.L & ~target.d1;
        target.d1 = target.k1 ^ target.d1;
        target.d1 &= ~target.j0;
        target.d1 = target.A0 ^ target.d1;
        // w is updated here and then masks h1, L0, C1 and f2. These in turn are folded into D, H,
        // Z and d0.
        target.w = target.d1 ^ target.w;
        target.h1 = target.w & ~target.h1;
        target.h1 = target.g1 ^ target.h1;
        target.D = target.h1 ^ target.D;
        target.L0 &= target.w;
        target.L0 = target.U1 ^ target.L0;
        // H was read at its entry value by the M0 and R0 steps above. From here on, reads of H see
        // this new value.
        target.H = target.L0 ^ target.H;
        target.C1 = target.w & ~target.C1;
        target.C1 = target.I1 ^ target.C1;
        target.Z = target.C1 ^ target.Z;
        target.f2 = target.w & ~target.f2;
        target.f2 = target.Z1 ^ target.f2;
        // d0 changes here after being read at its entry value near the top of the method. The F
        // and d0 pairs built further down use this new value.
        target.d0 = target.f2 ^ target.d0;
        target.n1 = target.L & ~target.n1;
        target.n1 = target.M1 ^ target.n1;
        target.o1 = target.n1 ^ target.o1;
        target.n1 = target.h0 & target.o1;
        target.n1 = target.x0 ^ target.n1;
        // k0 is updated. Most lines until the P update mask a word with ~k0 or OR k0 into it, so
        // k0 must be final before them.
        target.k0 = target.n1 ^ target.k0;
        target.n1 = target.h2 & ~target.k0;
        target.n1 = target.o0 ^ target.n1;
        target.n1 = target.M & ~target.n1;
        target.o0 = target.q1 & ~target.k0;
        target.o0 = target.G1 ^ target.o0;
        target.T0 &= ~target.k0;
        target.T0 = target.N0 ^ target.T0;
        target.T0 = target.M & ~target.T0;
        target.J0 &= ~target.k0;
        target.J0 = target.q1 ^ target.J0;
        target.N0 = target.k0 & ~target.p1;
        target.N0 = target.r1 ^ target.N0;
        target.V1 &= ~target.k0;
        target.V1 = target.E ^ target.V1;
        target.T0 = target.V1 ^ target.T0;
        target.T0 = target.U | target.T0;
        target.V1 = target.q1 & ~target.k0;
        target.V1 = target.h2 ^ target.V1;
        target.V1 &= target.M;
        target.L1 = target.k0 | target.L1;
        target.L1 = target.z0 ^ target.L1;
        target.V1 = target.L1 ^ target.V1;
        target.T0 = target.V1 ^ target.T0;
        // l absorbs the T0 chain. The J and d block further down ANDs v1 and h2 with this new l.
        target.l = target.T0 ^ target.l;
        target.n0 &= ~target.k0;
        target.n0 = target.Y1 ^ target.n0;
        // F is updated. In the pairs below, T0 = (F | d0) & ~d0 = F & ~d0, V1 = d0 & F, L1 = d0 &
        // ~V1 = d0 & ~F, and G1 = F ^ d0. At F=1, d0=0 these are 1, 0, 0 and 1.
        target.F = target.n0 ^ target.F;
        target.n0 = target.F | target.d0;
        target.T0 = target.n0 & ~target.d0;
        target.V1 = target.d0 & target.F;
        target.L1 = target.d0 & ~target.V1;
        target.z0 = target.F & ~target.d0;
        target.G1 = target.F ^ target.d0;
        target.M1 = target.d0 & ~target.F;
        target.S0 &= ~target.k0;
        target.S0 = target.e1 ^ target.S0;
        target.e1 = target.k0 | target.i2;
        target.e1 = target.w1 ^ target.e1;
        target.e1 = target.M & ~target.e1;
        target.e1 = target.J0 ^ target.e1;
        target.G0 = target.k0 | target.G0;
        target.G0 = target.F1 ^ target.G0;
        // G0 reads A1 at its entry value, because A1 is replaced only after L1 and j1 are folded.
        target.G0 = target.G0 ^ target.A1;
        target.F1 = target.k0 & ~target.a;
        target.F1 = target.h2 ^ target.F1;
        target.F1 &= target.M;
        target.F1 = target.N0 ^ target.F1;
        target.F1 = target.U | target.F1;
        target.F1 = target.e1 ^ target.F1;
        // j changes only here. The earlier f1 = j & ~b step saw the entry j.
        target.j = target.F1 ^ target.j;
        target.d2 &= ~target.k0;
        target.d2 = target.D0 ^ target.d2;
        target.d2 = target.M & ~target.d2;
        target.d2 = target.o0 ^ target.d2;
        target.c1 = target.k0 | target.c1;
        target.c1 = target.p1 ^ target.c1;
        target.n1 = target.c1 ^ target.n1;
        target.B0 = target.k0 & ~target.B0;
        target.B0 = target.Y1 ^ target.B0;
        target.B = target.B0 ^ target.B;
        target.B0 = target.a & ~target.k0;
        target.B0 = target.N1 ^ target.B0;
        target.B0 = target.M & ~target.B0;
        target.O1 &= ~target.k0;
        target.O1 = target.R1 ^ target.O1;
        // P is updated. O1, R1, Y1, p1 and o0 all start as H & P, and N1 and c1 start as H & ~P.
        target.P = target.O1 ^ target.P;
        target.O1 = target.H & target.P;
        target.R1 = target.H & target.P;
        target.N1 = target.H & ~target.P;
        target.Y1 = target.H & target.P;
        target.c1 = target.H & ~target.P;
        // c1 = P ^ (H & ~P) equals P | H. At H=1, P=0 the column gives 0^1 = 1; at H=1, P=1 it
        // gives 1^0 = 1.
        target.c1 = target.P ^ target.c1;
        target.p1 = target.H & target.P;
        target.o0 = target.H & target.P;
        target.q1 = target.k0 | target.q1;
        target.q1 = target.O0 ^ target.q1;
        target.B0 = target.q1 ^ target.B0;
        target.B0 &= ~target.U;
        target.B0 = target.d2 ^ target.B0;
        // j0 is updated, and B0 is rebuilt as j0 ^ F. B0 is later cleared wherever x is 1.
        target.j0 = target.B0 ^ target.j0;
        target.B0 = target.j0 ^ target.F;
        target.r1 = target.k0 | target.r1;
        target.r1 = target.i2 ^ target.r1;
        target.r1 = target.M & ~target.r1;
        target.r1 = target.S0 ^ target.r1;
        target.r1 = target.U | target.r1;
        target.r1 = target.n1 ^ target.r1;
        target.r1 = target.r1 ^ target.h0;
        target.o1 |= target.h0;
        target.o1 = target.x0 ^ target.o1;
        // a0 is updated. The block below pairs it with C, K and S, and masks the results with g
        // and i0.
        target.a0 = target.o1 ^ target.a0;
        target.o1 = target.C | target.a0;
        target.o1 = target.K & ~target.o1;
        target.o1 = target.a0 ^ target.o1;
        // x0 = a0 & ~C, so n1 = a0 & ~x0 reduces to a0 & C. At a0=1, C=1 the column gives x0=0 and
        // n1=1.
        target.x0 = target.a0 & ~target.C;
        target.n1 = target.a0 & ~target.x0;
        target.S0 = target.S | target.n1;
        target.i2 = target.K & target.x0;
        target.i2 = target.x0 ^ target.i2;
        target.W1 = target.x0 ^ target.W1;
        target.W1 &= ~target.S;
        target.W1 = target.t1 ^ target.W1;
        target.W1 = target.g & target.W1;
        target.d2 = target.K & target.x0;
        target.z1 = target.x0 ^ target.z1;
        target.W1 = target.z1 ^ target.W1;
        target.W1 &= ~target.i0;
        target.z1 = target.K & ~target.a0;
        target.Y0 = target.a0 ^ target.Y0;
        target.Y0 &= ~target.S;
        target.Y0 = target.a0 ^ target.Y0;
        target.Y0 = target.g & target.Y0;
        target.Y0 = target.o1 ^ target.Y0;
        target.Y0 = target.i0 | target.Y0;
        target.o1 = target.a0 & ~target.S;
        target.o1 = target.i2 ^ target.o1;
        target.o1 = target.g & target.o1;
        target.o1 = target.i1 ^ target.o1;
        target.o1 = target.i0 | target.o1;
        target.i1 = target.C & ~target.a0;
        target.q1 = target.K & ~target.i1;
        target.q1 = target.a0 ^ target.q1;
        target.q1 = target.S | target.q1;
        target.q1 = target.d2 ^ target.q1;
        target.q1 = target.g & target.q1;
        target.d2 = target.K & ~target.i1;
        target.d2 &= ~target.S;
        target.O0 = target.i1 & ~target.S;
        target.i1 = target.K & target.i1;
        target.i1 = target.C ^ target.i1;
        target.i1 &= target.S;
        target.i1 = target.g & ~target.i1;
        target.D0 = target.C & target.a0;
        target.F1 = target.K & target.D0;
        target.F1 = target.a0 ^ target.F1;
        target.F1 &= ~target.S;
        target.F1 = target.i2 ^ target.F1;
        target.F1 = target.g & ~target.F1;
        target.D0 = target.D0 ^ target.K;
        target.D0 &= target.S;
        target.D0 = target.t1 ^ target.D0;
        target.D0 = target.g & target.D0;
        // t1 = C ^ a0 is kept for the K-based steps. It is overwritten only after z1, n1 and the e
        // block have used it.
        target.t1 = target.C ^ target.a0;
        target.i2 = target.K & ~target.t1;
        target.i2 = target.n1 ^ target.i2;
        target.S0 = target.i2 ^ target.S0;
        target.D0 = target.S0 ^ target.D0;
        target.S0 = target.t1 ^ target.K;
        target.i2 = target.S0 ^ target.S;
        target.i1 = target.i2 ^ target.i1;
        target.Y0 = target.i1 ^ target.Y0;
        // d is updated; c1 is cleared at the columns where this new d is 1.
        target.d = target.Y0 ^ target.d;
        target.c1 &= ~target.d;
        target.Y0 = target.d & target.H;
        target.z1 = target.t1 ^ target.z1;
        target.d2 = target.z1 ^ target.d2;
        target.F1 = target.d2 ^ target.F1;
        target.o1 = target.F1 ^ target.o1;
        // f is updated. o1 = f ^ Z, F1 = f | Z, d2 = f & ~Z, z1 = f & ~Z, i1 = f & Z and i2 = Z &
        // ~f follow. At f=1, Z=0 these give 1, 1, 1, 1, 0 and 0.
        target.f = target.o1 ^ target.f;
        target.o1 = target.f ^ target.Z;
        target.F1 = target.f | target.Z;
        target.d2 = target.F1 & ~target.Z;
        target.z1 = target.f & ~target.Z;
        target.i1 = target.Z & target.f;
        target.i2 = target.Z & ~target.i1;
        target.n1 = target.K & target.t1;
        target.n1 = target.x0 ^ target.n1;
        target.O0 = target.n1 ^ target.O0;
        target.n1 = target.g & target.O0;
        target.n1 = target.O0 ^ target.n1;
        target.n1 = target.i0 | target.n1;
        target.n1 = target.D0 ^ target.n1;
        // x absorbs n1, and B0 then has its bits cleared at the columns where x is 1.
        target.x = target.n1 ^ target.x;
        target.B0 &= ~target.x;
        target.n1 = target.K & ~target.t1;
        target.n1 = target.t1 ^ target.n1;
        target.n1 = target.S | target.n1;
        target.n1 = target.S0 ^ target.n1;
        target.q1 = target.n1 ^ target.q1;
        target.W1 = target.q1 ^ target.W1;
        target.r = target.W1 ^ target.r;
        target.x1 = target.L & ~target.x1;
        target.x1 = target.E0 ^ target.x1;
        target.v1 = target.x1 ^ target.v1;
        // e is updated. X1 = A & e, and v1 = e & ~X1 reduces to e & ~A.
        target.e = target.v1 ^ target.e;
        target.T1 = target.e | target.T1;
        target.T1 = target.X1 ^ target.T1;
        target.T1 = target.m & ~target.T1;
        target.X1 = target.A & target.e;
        target.v1 = target.e & ~target.X1;
        target.x1 = target.Q | target.v1;
        target.x1 = target.X1 ^ target.x1;
        target.E0 = target.g0 | target.x1;
        target.W1 = target.g0 | target.v1;
        // v0 absorbs v1 before the next line turns v1 into v1 ^ Q, so the order of these two lines
        // matters.
        target.v0 ^= target.v1;
        target.v1 ^= target.Q;
        target.q1 = target.Q | target.X1;
        target.q1 = target.e ^ target.q1;
        target.V0 = target.X1 ^ target.V0;
        target.V0 = target.g0 | target.V0;
        target.V0 = target.q1 ^ target.V0;
        target.q1 = target.Q | target.X1;
        target.q1 = target.X1 ^ target.q1;
        target.q1 = target.g0 | target.q1;
        target.n1 = target.Q | target.X1;
        target.S0 = target.X0 & target.e;
        target.S0 = target.c2 ^ target.S0;
        target.S0 = target.m & ~target.S0;
        target.t1 = target.e & ~target.Q;
        target.D0 = target.g0 | target.t1;
        target.D0 = target.v1 ^ target.D0;
        target.X0 &= ~target.e;
        target.X0 = target.H1 ^ target.X0;
        target.T1 = target.X0 ^ target.T1;
        target.c2 = target.e | target.c2;
        target.c2 = target.m1 ^ target.c2;
        target.m1 = target.A & ~target.e;
        target.Z0 = target.e | target.Z0;
        target.Z0 = target.Q1 ^ target.Z0;
        target.S0 = target.Z0 ^ target.S0;
        target.E1 &= target.e;
        target.E1 = target.H1 ^ target.E1;
        target.H1 = target.A ^ target.e;
        target.n1 = target.H1 ^ target.n1;
        target.n1 &= ~target.g0;
        target.Z0 = target.H1 & ~target.Q;
        target.X0 = target.Q | target.H1;
        target.X0 = target.m1 ^ target.X0;
        target.u0 = target.X0 ^ target.u0;
        target.X0 = target.H1 & ~target.Q;
        target.X0 = target.A ^ target.X0;
        target.U0 &= ~target.e;
        target.U0 = target.Q1 ^ target.U0;
        target.U0 &= target.m;
        target.U0 = target.c2 ^ target.U0;
        target.c2 = target.g0 & ~target.U0;
        target.c2 = target.T1 ^ target.c2;
        // l0 changes here; every read of l0 above this line saw its entry value.
        target.l0 = target.c2 ^ target.l0;
        target.U0 &= ~target.g0;
        target.U0 = target.T1 ^ target.U0;
        // b0 is updated. U0, T1 and c2 start as b0 | D, and c2 then becomes D ^ (b0 | D), which is
        // b0 & ~D. At b0=1, D=1 that gives 0.
        target.b0 = target.U0 ^ target.b0;
        target.U0 = target.b0 | target.D;
        target.T1 = target.b0 | target.D;
        target.c2 = target.b0 | target.D;
        target.c2 = target.D ^ target.c2;
        target.Q1 = target.D ^ target.b0;
        target.W0 &= ~target.e;
        target.W0 = target.g2 ^ target.W0;
        target.W0 &= target.m;
        target.W0 = target.E1 ^ target.W0;
        target.E1 = target.g0 | target.W0;
        target.E1 = target.S0 ^ target.E1;
        // J is updated. E1 = d & ~J, so g2 = d & ~E1 equals d & J. At d=1, J=1 the column gives
        // E1=0 and g2=1.
        target.J = target.E1 ^ target.J;
        target.E1 = target.d & ~target.J;
        target.g2 = target.d & ~target.E1;
        target.m1 = target.J & target.d;
        target.v1 = target.J & ~target.d;
        target.O0 = target.d | target.v1;
        target.x0 = target.v1 & target.l;
        target.e1 = target.v1 & target.l;
        target.N0 = target.J ^ target.d;
        target.h2 = target.J | target.d;
        target.J0 = target.l & ~target.h2;
        target.w1 = target.l & ~target.h2;
        target.f2 = target.h2 & target.l;
        target.W0 &= target.g0;
        target.W0 = target.S0 ^ target.W0;
        target.X = target.W0 ^ target.X;
        target.W0 = target.e & ~target.Q;
        target.W0 = target.H1 ^ target.W0;
        target.q1 = target.W0 ^ target.q1;
        target.W0 = target.e & ~target.A;
        target.S0 = target.W0 & ~target.Q;
        target.S0 = target.X1 ^ target.S0;
        target.Z1 = target.W0 & ~target.Q;
        target.Z1 = target.W0 ^ target.Z1;
        target.n1 = target.Z1 ^ target.n1;
        target.W0 = target.W0 & ~target.Q;
        target.W0 = target.H1 ^ target.W0;
        target.E0 = target.W0 ^ target.E0;
        target.W0 = target.e & ~target.Q;
        target.W0 = target.X1 ^ target.W0;
        target.W0 &= ~target.g0;
        // X1 becomes e | A, and H1 = X1 ^ (X1 & ~Q) reduces to X1 & Q before being masked by g0.
        target.X1 = target.e | target.A;
        target.W0 = target.X1 ^ target.W0;
        target.H1 = target.X1 & ~target.Q;
        target.H1 = target.X1 ^ target.H1;
        target.H1 = target.g0 & target.H1;
        target.H1 = target.t1 ^ target.H1;
        // t1 = (Q | X1) ^ X1 equals Q & ~X1. At Q=1, X1=0 the column gives 1; at X1=1 it gives 0.
        target.t1 = target.Q | target.X1;
        target.t1 = target.X1 ^ target.t1;
        target.Z1 = target.g0 | target.t1;
        target.Z1 = target.x1 ^ target.Z1;
        target.W1 = target.t1 ^ target.W1;
        target.x1 = target.t1 & target.g0;
        target.C1 = target.X1 & ~target.e;
        target.H0 = target.C1 ^ target.H0;
        target.x1 = target.C1 ^ target.x1;
        target.C1 = target.g0 | target.C1;
        target.C1 = target.t1 ^ target.C1;
        target.Z0 = target.X1 ^ target.Z0;
        target.Z0 = target.g0 | target.Z0;
        target.Z0 = target.v0 ^ target.Z0;
        target.P0 = target.L & ~target.P0;
        target.P0 = target.K0 ^ target.P0;
        target.w0 = target.P0 ^ target.w0;
        // c is updated. The block below combines it with A, O, y, G and k to rebuild P0, K0, X1,
        // t1, l1, s0 and related words.
        target.c = target.w0 ^ target.c;
        target.w0 = target.A & ~target.c;
        target.w0 = target.c ^ target.w0;
        target.P0 = target.c & ~target.O;
        target.K0 = target.c ^ target.O;
        target.v0 = target.c & ~target.y;
        target.X1 = target.v0 & ~target.O;
        target.s1 = target.v0 ^ target.s1;
        target.s1 = target.G & ~target.s1;
        target.v0 = target.c & ~target.k;
        target.t1 = target.O | target.c;
        target.I1 = target.y & target.c;
        target.L0 = target.I1 & ~target.O;
        target.X1 = target.I1 ^ target.X1;
        target.X1 = target.G | target.X1;
        target.t1 = target.I1 ^ target.t1;
        target.t1 = target.t1 ^ target.G;
        target.U1 = target.c & ~target.I1;
        target.h1 = target.O | target.U1;
        target.g1 = target.h1 & ~target.G;
        target.h1 = target.h1 | target.G;
        target.P0 = target.U1 ^ target.P0;
        target.d1 = target.I1 & ~target.G;
        target.A0 = target.c & ~target.G;
        target.k1 = target.y & ~target.c;
        target.l1 = target.k1 & ~target.O;
        target.B1 = target.k1 & ~target.O;
        target.B1 = target.c ^ target.B1;
        target.B1 &= target.G;
        target.B1 = target.U1 ^ target.B1;
        target.R0 = target.k1 ^ target.R0;
        target.R0 &= ~target.G;
        target.k1 = target.y | target.c;
        target.l1 = target.k1 ^ target.l1;
        target.A0 = target.l1 ^ target.A0;
        target.l1 = target.O | target.k1;
        target.l1 = target.I1 ^ target.l1;
        target.l1 |= target.G;
        target.l1 = target.k1 ^ target.l1;
        target.k1 = target.O | target.k1;
        target.s1 = target.k1 ^ target.s1;
        target.d1 = target.k1 ^ target.d1;
        target.k1 |= target.G;
        target.I1 = target.c & ~target.O;
        target.r0 = target.I1 & ~target.G;
        target.r0 = target.K0 ^ target.r0;
        target.K0 = target.y ^ target.c;
        target.s0 = target.O | target.K0;
        target.s0 |= target.G;
        target.P1 = target.O | target.K0;
        target.P1 = target.c ^ target.P1;
        target.s0 = target.P1 ^ target.s0;
        target.n = target.K0 ^ target.n;
        target.k1 = target.n ^ target.k1;
        target.n = target.K0 & ~target.O;
        target.n &= target.G;
        target.n = target.I1 ^ target.n;
        target.p0 = target.K0 ^ target.p0;
        target.R0 = target.p0 ^ target.R0;
        target.L0 = target.K0 ^ target.L0;
        target.X1 = target.L0 ^ target.X1;
        target.K0 = target.K0 ^ target.O;
        target.g1 = target.K0 ^ target.g1;
        target.j1 &= ~target.L;
        target.j1 = target.D1 ^ target.j1;
        target.A1 = target.j1 & ~target.A1;
        target.A1 = target.K1 ^ target.A1;
        target.K1 = target.h0 & target.A1;
        target.K1 = target.s ^ target.K1;
        target.I = target.K1 ^ target.I;
        target.Z0 = target.I | target.Z0;
        target.Z0 = target.H0 ^ target.Z0;
        target.C1 &= ~target.I;
        target.C1 = target.x1 ^ target.C1;
        target.C1 = target.Y & ~target.C1;
        target.x1 = target.A & target.I;
        target.H0 = target.x1 & ~target.k;
        target.K1 = target.I | target.c;
        target.j1 = target.K1 | target.k;
        target.D1 = target.K1 & ~target.c;
        target.K0 = target.A & ~target.D1;
        target.L0 = target.A & ~target.D1;
        target.D1 = target.A & ~target.D1;
        target.D1 = target.c ^ target.D1;
        target.D1 &= ~target.k;
        target.p0 = target.A & ~target.K1;
        target.p0 = target.k | target.p0;
        target.I1 = target.c & target.I;
        target.L0 = target.I1 ^ target.L0;
        target.P1 = target.L0 & ~target.k;
        target.b2 = target.c & ~target.I1;
        target.t0 = target.A & target.I1;
        target.t0 = target.I1 ^ target.t0;
        target.j1 = target.t0 ^ target.j1;
        target.W1 &= ~target.I;
        target.W1 = target.D0 ^ target.W1;
        target.W1 = target.Y & ~target.W1;
        target.W1 = target.Z0 ^ target.W1;
        // V changes only here; the steps near the top read its entry value. W1 is then set to V &
        // n0.
        target.V = target.W1 ^ target.V;
        target.W1 = target.V & target.n0;
        target.X0 &= ~target.I;
        target.X0 = target.H1 ^ target.X0;
        target.X0 = target.Y & ~target.X0;
        target.H1 = target.I & ~target.c;
        target.Z0 = target.A & target.H1;
        target.Z0 = target.I1 ^ target.Z0;
        target.H0 = target.Z0 ^ target.H0;
        target.H0 &= target.I0;
        target.H0 = target.j1 ^ target.H0;
        target.H0 &= ~target.b1;
        target.Z0 &= target.I0;
        target.j1 = target.A & target.H1;
        target.j1 = target.K1 ^ target.j1;
        target.j1 |= target.k;
        target.j1 = target.w0 ^ target.j1;
        target.j1 = target.I0 & ~target.j1;
        target.S0 |= target.I;
        target.S0 = target.q1 ^ target.S0;
        target.X0 = target.S0 ^ target.X0;
        // v is updated. X0 = f ^ v, and both S0 and X0 become D & ~X0.
        target.v = target.X0 ^ target.v;
        target.X0 = target.f ^ target.v;
        target.S0 = target.D & ~target.X0;
        target.X0 = target.D & ~target.X0;
        target.q1 = target.v & ~target.f;
        target.q1 = target.f ^ target.q1;
        target.w0 = target.A & ~target.I;
        target.w0 = target.I1 ^ target.w0;
        target.P1 = target.w0 ^ target.P1;
        target.P1 = target.I0 & ~target.P1;
        target.w0 = target.A & ~target.I;
        target.w0 = target.c ^ target.w0;
        target.w0 &= ~target.k;
        target.w0 = target.L0 ^ target.w0;
        target.w0 = target.I0 & target.w0;
        target.L0 = target.c & ~target.I;
        target.I1 = target.A & target.L0;
        target.I1 = target.I ^ target.I1;
        target.I1 |= target.k;
        target.K1 = target.L0 ^ target.A;
        target.D0 = target.k & target.K1;
        target.D0 = target.x1 ^ target.D0;
        target.D0 = target.I0 & target.D0;
        target.x1 = target.K1 & ~target.k;
        target.v0 = target.K1 ^ target.v0;
        target.w0 = target.v0 ^ target.w0;
        target.w0 &= ~target.b1;
        target.L0 = target.A & target.L0;
        target.I1 = target.L0 ^ target.I1;
        target.I1 = target.I0 & target.I1;
        target.L0 = target.I ^ target.c;
        target.v0 = target.A & ~target.L0;
        target.v0 = target.H1 ^ target.v0;
        target.v0 = target.k & target.v0;
        target.v0 = target.t0 ^ target.v0;
        target.v0 = target.I0 & ~target.v0;
        target.x1 = target.L0 ^ target.x1;
        target.D0 = target.x1 ^ target.D0;
        target.D0 |= target.b1;
        target.x1 = target.L0 ^ target.k;
        target.P1 = target.x1 ^ target.P1;
        target.w0 = target.P1 ^ target.w0;
        // N changes only here; earlier reads such as U1 ^ N used its entry value. The block below
        // pairs the new N with F, V, j0, d0 and l0.
        target.N = target.w0 ^ target.N;
        target.w0 = target.N | target.F;
        target.w0 &= ~target.V;
        target.P1 = target.F & ~target.N;
        target.W1 = target.P1 ^ target.W1;
        target.W1 = target.l0 & ~target.W1;
        target.P1 = target.N | target.F;
        target.P1 = target.n0 ^ target.P1;
        target.x1 = target.P1 & target.V;
        target.P1 &= target.V;
        target.t0 = target.N | target.F;
        target.t0 = target.V1 ^ target.t0;
        target.H1 = target.V & ~target.t0;
        target.G1 = target.N | target.G1;
        target.G1 = target.F ^ target.G1;
        target.y1 = target.j0 & ~target.N;
        // y1 = j0 ^ (j0 & ~N) reduces to j0 & N. At j0=1, N=0 the column gives 1^1 = 0.
        target.y1 = target.j0 ^ target.y1;
        target.e2 = target.y1 & ~target.F;
        target.Q0 = target.y1 & ~target.x;
        target.q0 = target.n0 & ~target.N;
        target.q0 = target.T0 ^ target.q0;
        target.P1 = target.q0 ^ target.P1;
        target.P1 = target.l0 & ~target.P1;
        target.q0 = target.N | target.j0;
        // q0 = j0 ^ (N | j0) reduces to N & ~j0. At N=1, j0=0 the column gives 1.
        target.q0 = target.j0 ^ target.q0;
        target.y0 = target.q0 & target.F;
        target.q0 &= target.F;
        target.m0 = target.N | target.L1;
        target.C0 = target.V | target.m0;
        target.C0 = target.t0 ^ target.C0;
        target.W1 = target.C0 ^ target.W1;
        target.x1 = target.m0 ^ target.x1;
        target.x1 = target.l0 & ~target.x1;
        target.L1 = target.N | target.L1;
        target.L1 = target.n0 ^ target.L1;
        target.H1 = target.L1 ^ target.H1;
        target.m0 = target.F & ~target.N;
        target.m0 = target.M1 ^ target.m0;
        target.m0 &= ~target.V;
        target.m0 = target.L1 ^ target.m0;
        target.m0 = target.l0 & target.m0;
        target.C0 = target.z0 & ~target.N;
        target.C0 = target.d0 ^ target.C0;
        target.w0 = target.C0 ^ target.w0;
        target.P1 = target.w0 ^ target.P1;
        target.w0 = target.z0 & ~target.N;
        target.t0 = target.N | target.j0;
        target.t0 = target.F & ~target.t0;
        target.t0 = target.x | target.t0;
        target.u1 = target.N | target.n0;
        target.e0 = target.N | target.T0;
        target.e0 = target.V1 ^ target.e0;
        target.e0 = target.V & ~target.e0;
        target.e0 = target.u1 ^ target.e0;
        target.m0 = target.e0 ^ target.m0;
        // n0 takes N here, after u1 has kept N | n0 on its earlier value.
        target.n0 ^= target.N;
        target.n0 &= target.V;
        target.e0 = target.N | target.T0;
        target.e0 = target.T0 ^ target.e0;
        target.n0 = target.e0 ^ target.n0;
        target.n0 = target.l0 & target.n0;
        target.u1 = target.e0 & ~target.V;
        target.u1 = target.L1 ^ target.u1;
        target.x1 = target.u1 ^ target.x1;
        target.z0 &= ~target.N;
        target.z0 = target.V1 ^ target.z0;
        target.V1 = target.V & ~target.z0;
        target.V1 = target.G1 ^ target.V1;
        target.G1 = target.N | target.d0;
        target.G1 = target.V & ~target.G1;
        target.G1 = target.C0 ^ target.G1;
        target.n0 = target.G1 ^ target.n0;
        target.G1 = target.N | target.j0;
        target.C0 = target.V & ~target.N;
        target.C0 = target.w0 ^ target.C0;
        target.C0 = target.l0 & ~target.C0;
        target.C0 = target.V1 ^ target.C0;
        target.V1 = target.j0 ^ target.N;
        target.e2 = target.V1 ^ target.e2;
        target.e2 = target.x | target.e2;
        target.T0 ^= target.N;
        target.T0 = target.T0 & target.V;
        target.T0 = target.e0 ^ target.T0;
        target.T0 = target.l0 & ~target.T0;
        target.T0 = target.H1 ^ target.T0;
        target.H1 = target.M1 ^ target.N;
        target.H1 = target.V & ~target.H1;
        target.H1 = target.z0 ^ target.H1;
        target.H1 = target.l0 & target.H1;
        target.M1 &= ~target.N;
        target.M1 = target.F ^ target.M1;
        target.M1 = target.V & ~target.M1;
        target.H1 = target.M1 ^ target.H1;
        target.M1 = target.j0 & ~target.N;
        target.M1 = target.F | target.M1;
        target.M1 = target.V1 ^ target.M1;
        target.M1 = target.x | target.M1;
        target.K0 = target.L0 ^ target.K0;
        target.p0 = target.K0 ^ target.p0;
        target.j1 = target.p0 ^ target.j1;
        target.p0 = target.k & target.L0;
        target.p0 = target.K1 ^ target.p0;
        target.I1 = target.p0 ^ target.I1;
        target.D0 = target.I1 ^ target.D0;
        // R is updated. D0 and I1 both start as F1 & ~R, and the block pairs f, Z, o1, i1 and z1
        // with R before masking by r1, J and B.
        target.R = target.D0 ^ target.R;
        target.D0 = target.F1 & ~target.R;
        target.I1 = target.F1 & ~target.R;
        target.I1 = target.d2 ^ target.I1;
        target.p0 = target.r1 & target.I1;
        target.K1 = target.i1 & ~target.R;
        target.K1 = target.r1 & target.K1;
        target.K0 = target.z1 & ~target.R;
        target.K0 = target.i2 ^ target.K0;
        target.K0 = target.J & ~target.K0;
        target.z0 = target.R | target.f;
        target.z0 = target.Z ^ target.z0;
        target.z0 = target.r1 & target.z0;
        target.e0 = target.f & ~target.R;
        target.e0 = target.Z ^ target.e0;
        target.w0 = target.f & ~target.R;
        target.w0 = target.F1 ^ target.w0;
        target.w0 = target.r1 & target.w0;
        target.u1 = target.f & ~target.R;
        target.u1 = target.d2 ^ target.u1;
        target.w0 = target.u1 ^ target.w0;
        target.w0 = target.J & ~target.w0;
        target.u1 = target.R | target.i1;
        target.L1 = target.r1 & ~target.u1;
        target.a1 = target.z1 ^ target.R;
        target.K1 = target.a1 ^ target.K1;
        target.a1 = target.F1 & ~target.R;
        target.a1 = target.f ^ target.a1;
        target.a1 = target.a1 | target.r1;
        target.a1 = target.e0 ^ target.a1;
        target.J1 = target.o1 ^ target.R;
        target.J1 = target.r1 & target.J1;
        target.J1 = target.D0 ^ target.J1;
        target.J1 = target.J & ~target.J1;
        target.J1 = target.a1 ^ target.J1;
        target.a1 = target.R | target.o1;
        target.a1 = target.r1 & target.a1;
        target.a1 = target.I1 ^ target.a1;
        target.K0 = target.a1 ^ target.K0;
        target.a1 = target.f & ~target.R;
        target.a1 = target.o1 ^ target.a1;
        target.a1 = target.r1 & ~target.a1;
        target.z1 &= ~target.R;
        target.z1 = target.F1 ^ target.z1;
        target.F1 = target.R | target.f;
        target.F1 = target.i1 ^ target.F1;
        target.F1 = target.F1 | target.r1;
        target.F1 = target.u1 ^ target.F1;
        target.F1 = target.J & target.F1;
        target.F1 = target.K1 ^ target.F1;
        target.F1 = target.B & ~target.F1;
        target.d2 = target.R | target.d2;
        target.d2 = target.i1 ^ target.d2;
        target.p0 = target.d2 ^ target.p0;
        target.d2 = target.i2 ^ target.R;
        target.K1 = target.r1 & target.d2;
        target.K1 = target.e0 ^ target.K1;
        target.e0 = target.d2 ^ target.r1;
        target.w0 = target.e0 ^ target.w0;
        target.F1 = target.w0 ^ target.F1;
        // Unlike the words above, F1 is not folded into an output word; it is XORed with I0 and
        // left in place.
        target.F1 ^= target.I0;
        target.d2 = target.r1 & ~target.d2;
        target.d2 = target.z1 ^ target.d2;
        target.d2 = target.J & target.d2;
        target.d2 = target.i2 ^ target.d2;
        target.d2 = target.B & ~target.d2;
        target.i2 = target.f & ~target.R;
        target.i2 = target.f ^ target.i2;
        target.a1 = target.i2 ^ target.a1;
        target.a1 = target.J & ~target.a1;
        target.a1 = target.p0 ^ target.a1;
        target.d2 = target.a1 ^ target.d2;
        // U absorbs d2, which combines the a1 and p0 chains with the B-masked z1 chain.
        target.U = target.d2 ^ target.U;
        target.d2 = target.R | target.Z;
        target.d2 = target.i1 ^ target.d2;
        target.z0 = target.d2 ^ target.z0;
        target.z0 = target.J & ~target.z0;
        target.z0 = target.K1 ^ target.z0;
        target.z0 = target.z0 & target.B;
        target.z0 = target.J1 ^ target.z0;
        // g absorbs z0. g was last read at its old value in the a0 block.
        target.g = target.z0 ^ target.g;
        target.z0 = target.R | target.f;
        target.L1 = target.z0 ^ target.L1;
        target.o1 = target.o1 & ~target.R;
        target.o1 = target.J & target.o1;
        target.o1 = target.L1 ^ target.o1;
        target.o1 = target.B & target.o1;
        target.o1 = target.K0 ^ target.o1;
        target.u = target.o1 ^ target.u;
        target.L0 = target.A & target.L0;
        target.L0 = target.b2 ^ target.L0;
        target.Z0 = target.L0 ^ target.Z0;
        target.Z0 = target.b1 | target.Z0;
        target.Z0 = target.j1 ^ target.Z0;
        // T is updated last. The final lines leave Z0, j1, L0 and b2 as combinations of T, D and
        // b0. For example, L0 = T ^ (b0 | T) is b0 & ~T, and the next call reads these words as
        // left here.
        target.T = target.Z0 ^ target.T;
        target.Z0 = target.T | target.D;
        target.j1 = target.b0 | target.Z0;
        target.j1 = target.D ^ target.j1;
        target.L0 = target.b0 | target.T;
        target.L0 = target.T ^ target.L0;
        target.b2 = ~target.b0 & target.T;
    }

    /**
     * Does not read state. Its argument is checked and handed on together with this instance, so
     * any held object reaches that work only through af.
     */
    @Override
    public void b(Object o) {
        // A non-s90 argument throws ClassCastException here, before anything is passed to execute.
        // A null argument passes the cast.
        s90 holder = (s90)o;

        // holder, this instance and the constant 1 go into af. b does nothing further once execute
        // returns.
        rb.a.execute(new af(this, holder, 1));
    }

    /**
     * Adds no logic of its own: the value from g on the held object is returned as is. A held
     * object that is not a c2.c_2 makes the cast throw ClassCastException.
     */
    @Override
    public Object c() {
        return ((c2.c_2)state).g();
    }

    /**
     * Calls the held object's own a method, not the a of this class. A state that is not an i2_2
     * throws ClassCastException, and a null state throws NullPointerException.
     */
    @Override
    public void run() {
        ((i2_2)state).a();
    }
}
