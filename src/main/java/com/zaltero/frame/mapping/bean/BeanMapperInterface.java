package com.zaltero.frame.mapping.bean;

/**
 * Maps the properties of one bean onto another. Mappers registered for a pair of classes are
 * used in both directions, so an implementation may be called with the objects of the pair in
 * either order.
 */
public interface BeanMapperInterface<A, B> {

    void map(A objectA, B objectB, BeanMapperFlag... flags) throws BeanMappingException;
}
