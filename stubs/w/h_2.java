// Stand-in for the image loader's Transformation<T> (obfuscated name w.h_2): a change applied to a
// decoded resource; as a Key it writes its identity into a digest.
package w;

public interface h_2<T> extends c_2 {
}
